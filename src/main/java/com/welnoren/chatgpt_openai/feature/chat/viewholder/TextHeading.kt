/*
 * Pairs each heading level with the line prefix that marks it and a text-size factor. Deeper
 * levels get smaller factors: 1.3 for "# " down to 1.1 for "### ".
 */
package com.welnoren.chatgpt_openai.feature.chat.viewholder

/**
 * A markdown heading level of a reply: the line marker and how much larger the line is drawn.
 */
class TextHeading(val marker: String, val scale: Float) {
    companion object {
        /** Deepest level first, so that "### " is not taken for "# ". */
        val listHeading = listOf(TextHeading("### ", 1.1f), TextHeading("## ", 1.2f), TextHeading("# ", 1.3f))
    }
}
