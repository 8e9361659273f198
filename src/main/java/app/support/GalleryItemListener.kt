/*
 * Callback that a gallery cell invokes with itself and its item when tapped.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.SummaryData

/** Told which gallery cell was tapped. */
fun interface GalleryItemListener {
    fun onItemClick(holder: GalleryViewHolder, item: SummaryData)
}
