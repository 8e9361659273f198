/*
 * Glide loads each item exactly as given, a String URL or a ByteArray, center-cropped into the
 * cell. Every cell shares the one click callback, and setting items redraws all cells.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.support.BaseViewHolder
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ItemGeneratePhotoBinding

/** Wallpaper cells (item_generate_photo) of pictures given as URLs or PNG bytes; a cell's tag is its picture. */
class PhotoAdapter(private val onClick: (View) -> Unit) : RecyclerView.Adapter<BaseViewHolder<ItemGeneratePhotoBinding>>() {
    /**
     * Typed Any because URLs and bytes share the list, and Glide's load accepts either.
     */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        DataBindingUtil.inflate<ItemGeneratePhotoBinding>(LayoutInflater.from(parent.context), R.layout.item_generate_photo, parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ItemGeneratePhotoBinding>, position: Int) {
        val picture = items[position]
        with(holder.binding) {
            Glide.with(root).load(picture).centerCrop().into(shapeableImageView1)
            // The tag is the item itself, not its position, so a tap still finds its picture after
            // new items are added at the front.
            root.tag = picture
            root.setOnClickListener(onClick)
        }
    }
}
