/*
 * Gson maps a response JSON object's statusCode, message and data keys onto this immutable holder.
 */
package com.welnoren.chatgpt_openai.open.dto.suggestion

import com.google.gson.annotations.SerializedName

data class SuggestionChatQuestionResponse(
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: SuggestionChatQuestionData
)
