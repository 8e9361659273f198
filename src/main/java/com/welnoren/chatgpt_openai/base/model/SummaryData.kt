package com.welnoren.chatgpt_openai.base.model

import android.net.Uri

/**
 * An image offered in the gallery, and whether it is picked.
 */
data class SummaryData(
    val uri: Uri,
    var isSelect: Boolean = false
)
