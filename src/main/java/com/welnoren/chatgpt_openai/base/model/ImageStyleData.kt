package com.welnoren.chatgpt_openai.base.model

/**
 * An art style as stored (Gson JSON) under "key_save_data_style_art_vyro"; [select] marks the
 * current one.
 */
data class ImageStyleData(
    val url: String? = null,
    var select: Boolean = false
)
