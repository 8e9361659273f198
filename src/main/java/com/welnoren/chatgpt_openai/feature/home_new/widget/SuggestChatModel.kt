package com.welnoren.chatgpt_openai.feature.home_new.widget

/**
 * A stored chat offered on the home screen: its id, its last question and its last answer.
 */
data class SuggestChatModel(
    val chatId: Long,
    val lastQuestion: String,
    val lastAnswer: String
)
