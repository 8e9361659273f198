package com.welnoren.chatgpt_openai.open.dto.suggestion

import com.google.gson.annotations.SerializedName

/**
 * The follow-up questions suggested for the last answer.
 */
data class SuggestionChatQuestionData(
    @SerializedName("questions")
    val questions: List<String> = emptyList()
)
