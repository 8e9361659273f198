package com.welnoren.chatgpt_openai.open.dto.chatsocket

import com.google.gson.annotations.SerializedName

/**
 * One part of a stream message: type "text" with text, or "image_url" with imageUrl.
 */
data class MessageContent(
    @SerializedName("type")
    val type: String,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("image_url")
    val imageUrl: ImageUrl? = null
)
