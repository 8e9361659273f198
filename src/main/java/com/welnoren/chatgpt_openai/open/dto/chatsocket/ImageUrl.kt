/*
 * The image reference inside an image_url message part: its url and a detail string.
 */
package com.welnoren.chatgpt_openai.open.dto.chatsocket

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("detail")
    val detail: String,

    @SerializedName("url")
    val url: String
)
