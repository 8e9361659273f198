package app.support

import com.welnoren.chatgpt_openai.databinding.ItemGalleryBinding

/** A gallery cell; type is the gallery's mode ("SUMMARY" when images are picked for a summary). */
class GalleryViewHolder(
    binding: ItemGalleryBinding,
    val listener: GalleryItemListener,
    val type: String
) : BaseViewHolder<ItemGalleryBinding>(binding)
