/*
 * Click handlers for chat rows, each a function of the clicked view. kind picks which action code
 * goes to which of the holder's listeners, and some kinds hand off to ChatItemClickHandler.
 */
package app.support

import android.view.View
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto

/**
 * Taps on a text reply: copy (kind 0), share (kind 1), or the row itself (with its message).
 */
class TextChatActionClick private constructor(
    private val holder: TextChatViewHolder,
    private val kind: Int,
    private val item: ChatDetailDto?
) : (View) -> Unit {
    constructor(holder: TextChatViewHolder, kind: Int) : this(holder, kind, null)

    /**
     * Kind -1 matches neither 0 nor 1, so this form always ends in the row handler with the given
     * message.
     */
    constructor(holder: TextChatViewHolder, item: ChatDetailDto) : this(holder, -1, item)

    override fun invoke(view: View) {
        // The given message wins, else the holder's current one. A tap with neither does nothing.
        val dto = item ?: holder.dto ?: return
        when (kind) {
            0 -> holder.listener.onAction(ChatActions.COPY, dto)
            1 -> holder.listener.onAction(ChatActions.SHARE, dto)
            else -> ChatItemClickHandler(holder, dto, 0).invoke(view)
        }
    }
}

/**
 * Taps on a text reply's regenerate button (kind 0) and menu button (kind 1: copy, share, report).
 */
class TextChatRegenerateClick(
    private val holder: TextChatViewHolder,
    private val dto: ChatDetailDto,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            holder.listener.onAction(ChatActions.REGENERATE, dto)
        } else {
            ChatItemClickHandler(holder, dto, 1).invoke(view)
        }
    }
}

/**
 * Taps on an image reply's copy (kind 0) and share (kind 1) buttons.
 */
class ImageChatActionClick(private val holder: ImageChatViewHolder, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val dto = holder.dto ?: return
        if (kind == 0) {
            // Listeners may be null, and a null one makes the tap do nothing.
            holder.imageCopyListener?.onAction(ChatActions.IMAGE_COPY, dto)
        } else {
            holder.shareListener?.onAction(ChatActions.SHARE, dto)
        }
    }
}

/**
 * Taps on an image reply: regenerate (kind 0), retry after a failure (kind 1), menu (kind 2), or
 * the image itself.
 */
class ImageChatRegenerateClick(
    private val holder: ImageChatViewHolder,
    private val dto: ChatDetailDto,
    private val kind: Int
) : (View) -> Unit {
    /**
     * Kind -1 falls into the else branch, so taps report IMAGE.
     */
    constructor(dto: ChatDetailDto, holder: ImageChatViewHolder) : this(holder, dto, -1)

    override fun invoke(view: View) {
        when (kind) {
            // Regenerate and retry send the same code, so the listener cannot tell them apart.
            0, 1 -> holder.regenerateListener?.onAction(ChatActions.REGENERATE, dto)
            // The menu action goes through copyListener, not through a listener of its own.
            2 -> holder.copyListener?.onAction(ChatActions.MENU, dto)
            else -> holder.imageListener?.onAction(ChatActions.IMAGE, dto)
        }
    }
}
