package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * Kind of one content part of a v3 message: text, or an image given by URL (or data URL).
 */
enum class ContentType {
    @SerializedName("text")
    TEXT,

    @SerializedName("image_url")
    IMAGE_URL
}
