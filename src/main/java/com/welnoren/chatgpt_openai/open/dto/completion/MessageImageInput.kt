package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * One message of a chat request with image input: its speaker and its text and image parts.
 */
data class MessageImageInput(
    @SerializedName("role")
    val role: String? = null,

    @SerializedName("content")
    val content: List<ContentV3Request> = emptyList()
)
