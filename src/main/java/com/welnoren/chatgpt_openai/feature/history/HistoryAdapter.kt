/*
 * Shows history rows from a private list that only setData changes. Each bind wires the delete
 * button and the whole row to the two constructor callbacks, passing the bound HistoryDto.
 */
package com.welnoren.chatgpt_openai.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.HistoryDto
import com.welnoren.chatgpt_openai.databinding.ItemChatHistoryBinding

/**
 * The rows of the history screen: a chat's first message and its time, with a delete button that
 * hands the row to onDelete; a tap on the row hands it to onOpen.
 */
class HistoryAdapter(private val onDelete: (HistoryDto) -> Unit, private val onOpen: (HistoryDto) -> Unit) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
    /**
     * Holds its own copy of the element references, so later changes to the caller's list show
     * only after setData is called again.
     */
    private val items = mutableListOf<HistoryDto>()

    class Holder(val binding: ItemChatHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the rows of list, in its order. */
    fun setData(list: List<HistoryDto>) {
        items.clear()
        items.addAll(list)
        // Refreshes the whole list with no diffing, so every visible row rebinds and gets new
        // listeners.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvMessage.text = item.chatDetailDto.message
        holder.binding.tvTime.text = item.chatDetailDto.timeChatString
        // The lambdas capture item, not position, so a click reports the row as it was bound.
        holder.binding.btnDelete.setOnClickListener { onDelete(item) }
        holder.binding.root.setOnClickListener { onOpen(item) }
    }

    override fun getItemCount(): Int = items.size
}
