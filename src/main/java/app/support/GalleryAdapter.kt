/*
 * Binds SummaryData items into gallery cells: each cell loads the item's uri with Glide,
 * center-cropped, and sends taps to the listener with both the holder and the item. The given list
 * is copied into a mutable list for the base adapter. The type string is passed to each view
 * holder, and a holder whose type is SUMMARY also shows or hides its selection overlay from
 * isSelect.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import com.welnoren.chatgpt_openai.base.model.SummaryData
import com.welnoren.chatgpt_openai.databinding.ItemGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chatbot.ai.aichat.openaibot.chat.R

class GalleryAdapter(
    list: ArrayList<SummaryData>, val type: String, val listener: GalleryItemListener
) : BaseItemAdapter<SummaryData, ItemGalleryBinding, GalleryViewHolder>(list.toMutableList()) {
    override fun onBindViewHolder(holder: GalleryViewHolder, item: SummaryData, position: Int) {
        // RESOURCE keeps only the decoded, transformed image in the disk cache, not the source
        // data.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        val requestBuilder = Glide.with(holder.itemView.rootView)
            .load(item.uri)
            .apply(options).centerCrop()

        requestBuilder.into(holder.binding.imageGallery)

        // The click hands over the holder as well as the item.
        holder.binding.root.touchDebounce {
            listener.onItemClick(holder, item)
        }

        if (holder.type == "SUMMARY") {
            holder.binding.viewSelected.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        }
    }

    /**
     * Payload binds change nothing, so they leave the image and overlay as the last full bind set
     * them.
     */
    override fun onBindItemPayload(holder: GalleryViewHolder, item: SummaryData, position: Int, payload: Any) {
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(
            parent.inflate(R.layout.item_gallery) as ItemGalleryBinding, listener, type
        )
    }
}
