/*
 * Binds a list of topics to selectable tab rows. submit replaces the list and picks the selected
 * index, each bind marks the row at that index as selected, and a tap passes the row's topic to
 * onItemClick. A click does not move the selection, which changes only through submit or a direct
 * write to selectedIndex.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.databinding.ItemTopicBinding

/**
 * The assistant's strip of topic tabs. The tab at selectedIndex is the selected one; a tap on a
 * tab hands its topic to onItemClick.
 */
class TopicCategoryAdapter : RecyclerView.Adapter<TopicCategoryAdapter.Holder>() {
    val items = mutableListOf<Topic>()
    var onItemClick: ((Topic) -> Unit)? = null
    var selectedIndex = 0

    class Holder(val binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the topics of list; the first one marked selected becomes the selected tab. */
    fun submit(list: List<Topic>) {
        items.clear()
        items.addAll(list)
        /**
         * indexOfFirst gives -1 when no topic is marked, which becomes 0. An empty list also
         * leaves 0, which matches no row.
         */
        selectedIndex = items.indexOfFirst { it.isSelect }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_topic, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val topic = items[position]
        // The title is set only when the topic has one; otherwise the text view is left as it was.
        topic.topic?.let { holder.binding.textView1.setText(it.title) }
        holder.binding.rootLayout.isSelected = position == selectedIndex
        holder.binding.rootLayout.setOnClickListener { onItemClick?.invoke(topic) }
    }

    override fun getItemCount(): Int = items.size
}
