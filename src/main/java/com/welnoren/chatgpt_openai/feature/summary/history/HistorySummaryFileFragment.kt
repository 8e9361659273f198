package com.welnoren.chatgpt_openai.feature.summary.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.BaseViewHolder
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.databinding.ItemHistorySummaryBinding
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The summarised files, newest name first; ticked rows are deleted with the delete action (textView3). */
@AndroidEntryPoint
class HistorySummaryFileFragment : Hilt_HistorySummaryFileFragment() {
    val viewModel: SummaryFileViewModel by viewModels()
    private val adapter = HistorySummaryAdapter()

    override fun initViews() {
        mBinding?.recyclerView2?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView2?.adapter = adapter
        mBinding?.textView3?.setText(R.string.delete)
    }

    override fun initData() {
        viewModel.listSummary.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.getAllSummaryFile()
    }

    override fun initActions() {
        mBinding?.textView3?.setOnClickListener {
            val checked = adapter.checked.toList()
            if (checked.isNotEmpty()) viewModel.deleteSummary(checked)
        }
    }

    /** Rows of item_history_summary: name, date, the start of the summary, and a tick. */
    class HistorySummaryAdapter : RecyclerView.Adapter<BaseViewHolder<ItemHistorySummaryBinding>>() {
        private var items: List<SummaryHistoryDto> = emptyList()
        val checked = mutableSetOf<String>()

        fun submit(list: List<SummaryHistoryDto>) {
            items = list
            checked.retainAll(list.map { it.md5 }.toSet())
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
            DataBindingUtil.inflate<ItemHistorySummaryBinding>(LayoutInflater.from(parent.context), R.layout.item_history_summary, parent, false)
        )

        override fun onBindViewHolder(holder: BaseViewHolder<ItemHistorySummaryBinding>, position: Int) {
            val item = items[position]
            with(holder.binding) {
                textView3.text = item.fileName
                textView4.text = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.getDefault()).format(Date(item.lastTimeUpdate))
                textView5.text = item.summaryContent
                checkBox1.setOnCheckedChangeListener(null)
                checkBox1.isChecked = item.md5 in checked
                checkBox1.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) checked += item.md5 else checked -= item.md5
                }
            }
        }
    }
}
