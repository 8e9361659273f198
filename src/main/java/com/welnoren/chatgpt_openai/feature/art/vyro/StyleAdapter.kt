/*
 * Each bind uses Glide to load the style's URL into shapeableImageView1 and sets the name and the
 * check mark from the same item. Every cell shares the one click callback given at construction.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.support.BaseViewHolder
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.databinding.ItemStyleImageArtBinding

/** The art styles: preview, name (the URL's last part) and a mark on the picked one. A cell's tag is its position. */
class StyleAdapter(private val onClick: (View) -> Unit) : RecyclerView.Adapter<BaseViewHolder<ItemStyleImageArtBinding>>() {
    var items: List<ImageStyleData> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn, since the new items are not compared with the old ones.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        DataBindingUtil.inflate<ItemStyleImageArtBinding>(LayoutInflater.from(parent.context), R.layout.item_style_image_art, parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ItemStyleImageArtBinding>, position: Int) {
        val style = items[position]
        with(holder.binding) {
            Glide.with(root).load(style.url).into(shapeableImageView1)
            // A null URL gives null text, which shows as empty; for a URL ending in
            // /styles/anime.png the name is anime.png.
            textView4.text = style.url?.let { Uri.parse(it).lastPathSegment }
            appCompatImageView2.setImageResource(R.drawable.ic_language_checked)
            // Visibility is set on every bind because a recycled holder keeps the previous cell's
            // state.
            appCompatImageView2.visibility = if (style.select) View.VISIBLE else View.GONE
            root.tag = position
            root.setOnClickListener(onClick)
        }
    }
}
