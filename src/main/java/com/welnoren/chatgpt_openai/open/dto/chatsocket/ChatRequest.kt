package com.welnoren.chatgpt_openai.open.dto.chatsocket

import com.google.gson.annotations.SerializedName

/**
 * What the chat stream is sent for one reply: the conversation so far (oldest first), the model,
 * the longest answer wanted, and whether the reply comes in parts.
 */
data class ChatRequest(
    @SerializedName("conversation_id")
    val conversationId: String?,

    @SerializedName("messages")
    val messages: MutableList<Message>,

    @SerializedName("model")
    val model: String,

    @SerializedName("max_length")
    val maxLength: Int,

    @SerializedName("system_prompt")
    val systemPrompt: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("stream")
    val stream: Boolean
)
