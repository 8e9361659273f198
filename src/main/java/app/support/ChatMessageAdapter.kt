/*
 * Shows a chat conversation in a RecyclerView, choosing a layout and holder for each message from
 * its chatType. Written replies either type their text out or show it at once as markdown. Image
 * replies show a loading placeholder, then the loaded image or an error state. User messages are
 * bound by their own holder. The listeners set on the adapter are copied into each holder when it
 * is created, so they must be set before the list first creates holders.
 */
package app.support

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.databinding.ChatImageItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListRightBinding
import com.welnoren.chatgpt_openai.feature.chat.viewholder.TextHeading
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R

class ChatMessageAdapter(config: AdapterConfig) : BaseChatAdapter(config) {

    /**
     * These listeners reach a holder only in onCreateViewHolder, so assigning one later does not
     * change holders that already exist. onMenuListener goes only to text holders, onImageListener
     * and onImageCopyListener only to image holders, and user holders get none.
     */
    var onCopyListener: ChatActionListener? = null
    var onShareListener: ChatActionListener? = null
    var onMenuListener: ChatActionListener? = null
    var onImageListener: ChatActionListener? = null
    var onRegenerateListener: ChatActionListener? = null
    var onImageCopyListener: ChatActionListener? = null

    /** Gets each reply that has typed out. */
    var onTypingDone: ((ChatDetailDto) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // A null item falls back to the SEND value, so it is laid out as a user message.
        val dto = getItem(position) as ChatDetailDto?
        return dto?.chatType ?: ChatType.SEND.value
    }

    fun inflateBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Any chatType other than the two reply kinds gets the right-hand user layout, which
        // matches the else branch of onCreateViewHolder, so its cast to ChatItemListRightBinding
        // holds.
        val layoutId = when (viewType) {
            ChatType.RECEIVE.value -> R.layout.chat_item_list_left
            ChatType.RECEIVE_IMAGE.value -> R.layout.chat_image_item_list_left
            ChatType.SEND.value -> R.layout.chat_item_list_right
            else -> R.layout.chat_item_list_right
        }
        return inflateDataBinding(parent, layoutId)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If getItem returns null, every branch below skips binding, and the recycled view keeps
        // what it showed before.
        val dto = getItem(position) as ChatDetailDto?
        when (holder) {
            is TextChatViewHolder -> {
                dto?.let {
                    holder.dto = it
                    with(holder.binding as ChatItemListLeftBinding) {
                        // A written reply that has not typed out yet types its answer out, and the end of typing is
                        // SeeMoreAction kind 1 (onTypingDone once, the action bar, "see more"); a finished reply, e.g.
                        // one opened from history, shows at once.
                        holder.onTypingDone = { if (!it.isFinished) onTypingDone?.invoke(it) }
                        // For example, isTyping false and isFinished false types the message out
                        // and runs SeeMoreAction when the animation ends. isTyping true shows the
                        // raw markdown with no SeeMoreAction. isFinished true shows markdown and
                        // runs SeeMoreAction straight away.
                        if (!it.isTyping && !it.isFinished) {
                            chatItemListLeftCvMessage.mOnAnimateFinished = { SeeMoreAction(holder, 1).invoke() }
                            chatItemListLeftCvMessage.animateText(it.message)
                        } else {
                            chatItemListLeftCvMessage.setMarkdownText(it.message)
                            if (!it.isTyping) SeeMoreAction(holder, 1).invoke()
                        }
                        // Copy and share use the same click class, told apart by 0 and 1. The menu
                        // icon reuses the regenerate click class with kind 1.
                        btnCopy.setOnClick(TextChatActionClick(holder, 0))
                        btnRegenerate.setOnClick(TextChatRegenerateClick(holder, it, 0))
                        btnShare.setOnClick(TextChatActionClick(holder, 1))
                        ivMenu.setOnClick(TextChatRegenerateClick(holder, it, 1))
                        root.setOnClick(TextChatActionClick(holder, it))
                        // While waiting for a reply, the typing animation plays and the generate
                        // bar becomes invisible. It still keeps its space, so the row does not
                        // change height when the bar returns.
                        if (it.isTyping) {
                            chatItemListLeftAnimTypePing.visible()
                            chatItemListLeftAnimTypePing.playAnimation()
                            llGenerateChat.invisible()
                        } else {
                            chatItemListLeftAnimTypePing.cancelAnimation()
                            chatItemListLeftAnimTypePing.invisible()
                            llGenerateChat.visible()
                        }
                        // The start-of-chat greeting gets no action buttons
                        val isStartTitle = it.message == holder.itemView.context.getString(R.string.str_title_start_chat)
                        // The heading-styled text is built only for finished replies.
                        if (it.isFinished) {
                            val message = holder.dto?.message ?: ""
                            val builder = SpannableStringBuilder(message)
                            // Each heading in TextHeading.listHeading is applied to the same
                            // builder, in list order.
                            TextHeading.listHeading.forEach { heading ->
                                builder.applyHeading(heading)
                            }
                            holder.headingText = builder
                        }
                        btnSuggest.gone()

                        // Copy, regenerate and share share one rule: the item is not the greeting,
                        // it is finished, and it is the last item. A null dto counts as not last.
                        btnCopy.setVisibleIf(
                            !isStartTitle && it.isFinished && holder.dto?.isLastItem == true, true
                        )
                        btnRegenerate.setVisibleIf(
                            !isStartTitle && it.isFinished &&  holder.dto?.isLastItem == true, true
                        )
                        btnShare.setVisibleIf(
                            !isStartTitle && it.isFinished &&  holder.dto?.isLastItem == true, true
                        )
                    }
                }
            }

            is ImageChatViewHolder -> {
                if (dto != null) {
                    holder.dto = dto
                    val builder = SpannableStringBuilder(dto.message ?: "")

                    // The image holder always gets the heading-styled text, finished or not,
                    // unlike the text holder.
                    TextHeading.listHeading.forEach { heading ->
                        builder.applyHeading(heading)
                    }
                    holder.textBuilder = builder
                    with(holder.binding as ChatImageItemListLeftBinding) {
                        // The three regenerate clicks are told apart by 0, 1 and 2. The image
                        // itself uses the other constructor, which takes the dto first.
                        btnCopy.setOnClick(ImageChatActionClick(holder, 0))
                        btnRegenerate.setOnClick(ImageChatRegenerateClick(holder, dto, 0))
                        btnRegenerateError.setOnClick(ImageChatRegenerateClick(holder, dto, 1))
                        btnShare.setOnClick(ImageChatActionClick(holder, 1))
                        ivMenu.setOnClick(ImageChatRegenerateClick(holder, dto, 2))
                        ivImageContent.setOnClick(ImageChatRegenerateClick(dto, holder))

                        // Copy is hidden in every image state.
                        btnCopy.gone()

                        // Regenerate and share appear only on the finished last item. The progress
                        // animation and text show only until the item is finished.
                        btnRegenerate.setVisibleIf(dto.isFinished && holder.dto?.isLastItem == true, true)
                        btnShare.setVisibleIf(dto.isFinished && holder.dto?.isLastItem == true, true)
                        laAnimGenerate.setVisibleIf(!dto.isFinished, true)
                        tvProgress.setVisibleIf(!dto.isFinished, true)


                        if (dto.isFinished) {
                            // A finished item with a non-empty imageUrl loads it through Glide. A
                            // finished item with a null or empty URL shows the error state
                            // instead.
                            when {
                                !dto.imageUrl.isNullOrEmpty() -> {
                                    ivImageContent.visible()
                                    Glide.with(root)
                                        .load(dto.imageUrl)
                                        .into(ivImageContent)
                                    ivError.gone()
                                    btnRegenerateError.gone()
                                    tvDescription.text = dto.message
                                }

                                else -> {
                                    ivImageContent.gone()
                                    btnCopy.gone()
                                    btnRegenerate.gone()
                                    btnShare.gone()
                                    ivError.visible()
                                    // Retry after a failed image is offered only on the last item.
                                    btnRegenerateError.setVisibleIf(holder.dto?.isLastItem == true, true)
                                    tvDescription.text =
                                        holder.itemView.context.getString(R.string.error_generate_art_in_chat)
                                }
                            }
                            laAnimGenerate.cancelAnimation()

                            // Visibility depends on dto.message, not on the text just set. For
                            // example, an empty URL with an empty message sets the error string
                            // but keeps it hidden.
                            tvDescription.setVisibleIf(dto.message.isNotEmpty(), true)
                        } else {
                            // The gray placeholder is loaded over ivImageContent, so a recycled
                            // holder does not keep showing an earlier message's image while this
                            // one generates.
                            ivImageContent.visible()
                            laAnimGenerate.playAnimation()
                            Glide.with(root).load(R.drawable.bg_border12_gray).into(ivImageContent)
                            tvDescription.gone()
                            ivError.gone()
                            btnRegenerateError.gone()
                        }
                    }
                }
            }

            is UserChatViewHolder -> {
                // User messages are bound entirely by the holder's own bind.
                dto?.let { chatItem ->
                    holder.bind(chatItem)
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so each holder class is paired with the binding
        // type that its inflateBinding layout produces.
        return when (viewType) {
            ChatType.RECEIVE.value -> {
                TextChatViewHolder(inflateBinding(parent, viewType) as ChatItemListLeftBinding).apply {
                    copyListener = onCopyListener
                    shareListener = onShareListener
                    menuListener = onMenuListener
                    regenerateListener = onRegenerateListener
                }
            }

            ChatType.RECEIVE_IMAGE.value -> {
                ImageChatViewHolder(inflateBinding(parent, viewType) as ChatImageItemListLeftBinding).apply {
                    imageCopyListener = onImageCopyListener
                    copyListener = onCopyListener
                    shareListener = onShareListener
                    imageListener = onImageListener
                    regenerateListener = onRegenerateListener
                }
            }

            ChatType.SEND.value -> {
                UserChatViewHolder(inflateBinding(parent, viewType) as ChatItemListRightBinding)
            }

            else -> {
                UserChatViewHolder(inflateBinding(parent, viewType) as ChatItemListRightBinding)
            }
        }
    }
}
