package com.welnoren.chatgpt_openai.open.dto.suggestion

import com.google.gson.annotations.SerializedName
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType

/**
 * Asks for follow-up questions to the last answer of a chat.
 */
data class SuggestionChatQuestionRequest(
    @SerializedName("model")
    val model: String,

    @SerializedName("language")
    val language: String?,

    @SerializedName("last_response")
    val lastResponse: String
) {
    companion object {
        /**
         * A request for the answer [last], or null when there is nothing to follow up: no message,
         * a message the user sent, or an empty answer.
         */
        fun createRequestByLastResponse(model: String, language: String?, last: ChatDetailDto?): SuggestionChatQuestionRequest? {
            if (last == null || last.chatType == ChatType.SEND.value || last.message.isBlank()) return null
            return SuggestionChatQuestionRequest(model, language, last.message)
        }
    }
}
