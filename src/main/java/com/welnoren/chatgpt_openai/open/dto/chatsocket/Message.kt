package com.welnoren.chatgpt_openai.open.dto.chatsocket

import com.google.gson.annotations.SerializedName

/**
 * One message of a stream request: role "user" or "assistant", and its text and image parts.
 */
data class Message(
    @SerializedName("role")
    val role: String,

    @SerializedName("content")
    val content: List<MessageContent>
)
