/*
 * Collects rendered text in a SpannableStringBuilder; append returns the builder, so calls can be
 * chained.
 */
package app.support

import android.text.SpannableStringBuilder
import android.text.Spanned

/** The rendered text of a markdown tree, with the spans set on it. */
class SpanTextBuilder {
    val text: SpannableStringBuilder = SpannableStringBuilder()

    fun append(c: Char): SpanTextBuilder {
        text.append(c)
        return this
    }

    companion object {
        /** Sets one span, or each span of an array, on start..end. */
        @JvmStatic
        fun setSpans(builder: SpanTextBuilder, spans: Any?, start: Int, end: Int) {
            // Null is skipped, and arrays are walked recursively, so nested arrays are flattened
            // and their null elements are ignored. Each span is EXCLUSIVE_EXCLUSIVE, so text later
            // inserted at start or end does not take on the span.
            when (spans) {
                null -> Unit
                is Array<*> -> spans.forEach { setSpans(builder, it, start, end) }
                else -> builder.text.setSpan(spans, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
