package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

data class ImageUrlV3Request(
    @SerializedName("url")
    val url: String
)
