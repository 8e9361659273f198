/*
 * Maps the chat list's helper names onto the shared visibility functions. Also adds heading
 * styling, clipboard, share, report and scroll helpers for the chat rows.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.widget.NestedScrollView
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.feature.chat.viewholder.TextHeading

/*
 * View helpers of the chat list, under the names it calls them by; ViewUtils.kt holds them.
 */

fun View.visible() = setVisible()

fun View.invisible() = setInvisible()

fun View.gone() = setGone()

/**
 * Shows the view when [visible]; else hides it, freeing its space when [isGone].
 */
fun View.setVisibleIf(visible: Boolean, isGone: Boolean) = applyVisibility(visible, isGone)

/**
 * Draws each line that starts with [heading]'s marker as a heading, without the marker.
 */
fun SpannableStringBuilder.applyHeading(heading: TextHeading) {
    // Example with the marker "# ": "# A\nB" loses the marker and becomes "A\nB". The end 3
    // becomes lineEnd 1, "A" is styled, and the walk resumes at 2 on "B".
    var start = 0
    while (start < length) {
        val end = indexOf('\n', start).let { if (it < 0) length else it }
        if (startsWith(heading.marker, start)) {
            delete(start, start + heading.marker.length)
            // Deleting the marker shifts everything after it left by the marker's length, so the
            // line end found before the delete moves by the same amount.
            val lineEnd = end - heading.marker.length
            setSpan(StyleSpan(Typeface.BOLD), start, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(heading.scale), start, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = lineEnd + 1
        } else {
            start = end + 1
        }
    }
}

/**
 * Replaces whatever the clipboard held with a plain-text clip labelled "chat".
 */
fun Context.copyClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("chat", text))
}

fun Context.justShareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // NEW_TASK lets the chooser start from a context that is not an activity, such as the
    // application context.
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Reports a reply as inappropriate: it goes to the app's event tracking.
 */
fun reportMessage(dto: ChatDetailDto) {
    com.dortalor.sdk.ik_sdk.d0.a.a(
        "ft_chat_interact", true, "action_type" to "report_message", "message_time" to dto.timeChat
    )
}

fun scrollToBottom(view: NestedScrollView) {
    // Posting waits until pending layout has run, so the scroll reaches the real bottom, including
    // newly added content.
    view.post { view.fullScroll(View.FOCUS_DOWN) }
}
