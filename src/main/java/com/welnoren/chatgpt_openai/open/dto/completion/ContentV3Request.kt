package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * One content part of a v3 message: a text part carries text, an image part carries imageUrl.
 */
data class ContentV3Request(
    @SerializedName("type")
    val type: ContentType,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("image_url")
    val imageUrl: ImageUrlV3Request? = null
)
