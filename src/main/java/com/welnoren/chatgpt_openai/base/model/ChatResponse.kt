package com.welnoren.chatgpt_openai.base.model

/**
 * Reply of the image-style chat: the generated image as base64, or null when none came back.
 */
data class ChatResponse(
    val contentImage: String? = null
)
