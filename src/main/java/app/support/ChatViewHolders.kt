/*
 * Holds the chat list's row holders for the reply text, the reply image and the user's message.
 * TextChatViewHolder sends every action through its one listener to the per-action listener fields
 * set from outside, and routes the see-more callback into that same path. Only the user row binds
 * itself.
 */
package app.support

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.databinding.ChatImageItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListRightBinding

/**
 * A row of chat_item_list_left: a reply in text, with its action bar and, for a cut-off reply,
 * a "see more" link (SeeMoreAction).
 */
open class ChatLeftViewHolder(@JvmField val binding: ChatItemListLeftBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * TextChatViewHolder fills this in its init; in a plain ChatLeftViewHolder it stays null.
     */
    @JvmField
    var onSeeMoreClick: (() -> Unit)? = null

    @JvmField
    var onTypingDone: (() -> Unit)? = null

    @JvmField
    var chatItem: ChatDetailDto? = null

    @JvmField
    var seeMoreText: SpannableStringBuilder? = null

    /**
     * A hidden bar keeps its space because isGone is false, so showing the bar does not change the
     * row's height.
     */
    fun setActionsVisible(visible: Boolean) = binding.llGenerateChat.setVisibleIf(visible, false)
}

/**
 * The text reply row of ChatMessageAdapter; each listener gets its action's taps.
 */
class TextChatViewHolder(binding: ChatItemListLeftBinding) : ChatLeftViewHolder(binding) {
    /**
     * dto and chatItem are one value, so the see-more callback sees whichever of them was set
     * last.
     */
    var dto: ChatDetailDto?
        get() = chatItem
        set(value) {
            chatItem = value
        }

    var headingText: SpannableStringBuilder? = null
    var copyListener: ChatActionListener? = null
    var shareListener: ChatActionListener? = null
    var menuListener: ChatActionListener? = null

    /** Gets the taps that ask for an answer again: regenerate, and the rest of a cut-off answer. */
    var regenerateListener: ChatActionListener? = null
    var onItemClick: ((ChatDetailDto) -> Unit)? = null

    /** Hands an action to the listener that takes it. */
    val listener = ChatActionListener { action, dto ->
        when (action) {
            ChatActions.COPY -> copyListener
            ChatActions.SHARE -> shareListener
            ChatActions.MENU -> menuListener
            else -> regenerateListener
        }?.onAction(action, dto)
    }

    init {
        // The item is read when the callback runs, so a holder rebound to a new item reports the
        // new one; with no item, nothing happens.
        onSeeMoreClick = { chatItem?.let { listener.onAction(ChatActions.SEE_MORE, it) } }
    }
}

/**
 * The image reply row of ChatMessageAdapter.
 */
class ImageChatViewHolder(val binding: ChatImageItemListLeftBinding) : RecyclerView.ViewHolder(binding.root) {
    var dto: ChatDetailDto? = null
    var textBuilder: SpannableStringBuilder? = null
    var imageCopyListener: ChatActionListener? = null
    var copyListener: ChatActionListener? = null
    var shareListener: ChatActionListener? = null
    var imageListener: ChatActionListener? = null
    var regenerateListener: ChatActionListener? = null
}

/**
 * The user's message row: its text, time and attached image.
 */
class UserChatViewHolder(val binding: ChatItemListRightBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(dto: ChatDetailDto) {
        binding.textView4.text = dto.message
        binding.textView1.text = dto.timeChatString
        val image = dto.imageUrl
        // Both null and empty count as no image, and in that case the view is removed from the
        // layout.
        binding.shapeableImageView2.setVisibleIf(!image.isNullOrEmpty(), true)
        if (!image.isNullOrEmpty()) {
            Glide.with(binding.root).load(image).into(binding.shapeableImageView2)
        }
    }
}
