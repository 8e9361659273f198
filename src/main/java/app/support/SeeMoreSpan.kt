/*
 * A clickable span for see-more text that forwards taps to a lambda. A View tap handler runs a
 * stored action. A small logger writes errors under the MarkdownUtil tag.
 */
package app.support

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

/**
 * The clickable "see more" part of a cut-off reply.
 */
class SeeMoreSpan(private val onClicked: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClicked(widget)

    override fun updateDrawState(ds: TextPaint) {
        // super sets the link colour and underline first; these lines then remove the underline
        // and draw the text fake bold.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}

/**
 * A tap handler that runs [action]; kind 3 is the see-more tap of a reply.
 */
class Profileadapter(private val action: () -> Any?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The action's return value is discarded.
        action()
    }
}

object MarkdownUtil {
    @JvmStatic
    fun logError(message: String) {
        Log.e("MarkdownUtil", message)
    }
}
