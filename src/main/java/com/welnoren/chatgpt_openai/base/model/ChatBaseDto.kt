package com.welnoren.chatgpt_openai.base.model

/**
 * A stored chat: a row of table chat_base_dto, keyed by [chatId] (the creation time of a new
 * chat), with its messages kept as one JSON column.
 */
data class ChatBaseDto(
    val chatId: Long = System.currentTimeMillis(),
    var chatDetail: List<ChatDetailDto>,
    var lastTimeUpdate: Long = System.currentTimeMillis(),
    var topicType: Int = 0,
    var serverConversationId: String? = null
)
