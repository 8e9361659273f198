package com.welnoren.chatgpt_openai.base.data

/**
 * A generated image saved to the gallery: a row of table generate_art.
 */
class DownLoadImage(
    val image: ByteArray?
)
