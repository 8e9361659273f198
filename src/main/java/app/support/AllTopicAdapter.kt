/*
 * Shows the catalogue from a flat list of typed rows. getItemViewType reads each pair's first
 * value, onCreateViewHolder picks a layout from it, and onBindViewHolder casts the pair's second
 * value to suit the binding it finds. Title rows report taps through onItemClick, prompt rows nest
 * a horizontal PromptAdapter whose taps go through onAdLoad, and every other type becomes a
 * native-ad slot. The adapter sends no change notifications itself, so code that edits items must
 * notify it.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.databinding.ItemDetailSubTopicBinding
import com.welnoren.chatgpt_openai.databinding.ItemNativeAdsBinding
import com.welnoren.chatgpt_openai.databinding.ItemTitleSubTopicBinding
import com.welnoren.chatgpt_openai.databinding.SuggestListItemBinding

/**
 * The assistant's whole catalogue in one list. Rows are (type, data) pairs: 1 is a topic's title
 * row (data the Topic; a tap on it goes to onItemClick), 2 the row of its prompts (data the list
 * of TopicItem; a tap on a prompt goes to onAdLoad), 3 a native-ad slot. hideAds is true while ad
 * slots are shown.
 */
class AllTopicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hideAds = false
    val items = mutableListOf<Pair<Int, Any>>()
    var onAdLoad: ((TopicItem) -> Unit)? = null
    var onItemClick: ((Topic) -> Unit)? = null

    private class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.item_title_sub_topic
            2 -> R.layout.item_detail_sub_topic
            else -> R.layout.item_native_ads
        }
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        // Data must match the row type: a title row whose data is not a Topic, or a prompt row
        // whose data is not a list, throws ClassCastException.
        val data = items[position].second
        if (binding is ItemTitleSubTopicBinding) {
            val topic = data as Topic
            // The text is set only when topic.topic is non-null.
            topic.topic?.let { binding.textView1.setText(it.title) }
            binding.root.setOnClickListener { onItemClick?.invoke(topic) }
        } else if (binding is ItemDetailSubTopicBinding) {
            // A fresh PromptAdapter and layout manager are set on each bind, so a recycled row
            // shows only the prompts of its new position.
            @Suppress("UNCHECKED_CAST")
            binding.recyclerView1.adapter = PromptAdapter(data as List<TopicItem>)
            binding.recyclerView1.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        } else if (binding is ItemNativeAdsBinding) {
            // As TopicAdapter's ad row, with the placement the assistant screen gives the all-topic list.
            val adView = IkmWidgetAdView(binding.root.context)
            // A recycled ad row still holds the view from its last bind, so the container is
            // emptied before the new view goes in.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(adView)
            AdViewLoader.load(adView, "native_assistant_social", R.layout.shimmer_custom_loading_native_banner, R.layout.layout_custom_native_banner, true, {}, {})
        }
    }

    override fun getItemCount(): Int = items.size

    /** A topic's prompts as a row of titles. */
    private inner class PromptAdapter(val prompts: List<TopicItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.suggest_list_item, parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as Holder).binding as SuggestListItemBinding
            binding.rootLayout.setText(prompts[position].title)
            // onAdLoad is read when the tap happens, so a callback set after binding still gets
            // it; while it is null the tap is dropped.
            binding.rootLayout.setOnClickListener { onAdLoad?.invoke(prompts[position]) }
        }

        override fun getItemCount(): Int = prompts.size
    }
}
