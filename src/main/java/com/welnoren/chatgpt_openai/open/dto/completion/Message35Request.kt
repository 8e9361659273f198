package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * A plain-text chat message (role "user" or "assistant"), as kept in a conversation's prompt list.
 */
data class Message35Request(
    @SerializedName("role")
    val role: String?,

    @SerializedName("content")
    val content: String?
)
