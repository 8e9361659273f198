/*
 * Shows one file's summary and the chat about it, backed by SummaryFileViewModel. initData opens
 * the summary by its md5 argument and redraws the name, the text and the messages whenever
 * currentSummary changes. The loading flag drives the animation and blocks sending. A question
 * from the input box goes to viewModel.chat. While the fragment is started, it listens for network
 * changes through networkCallback.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.BaseViewHolder
import app.support.NetworkStateCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListRightBinding
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The chat about one summarised file (argument md5): its summary, then questions and answers. */
@AndroidEntryPoint
class SummaryChatFragment : Hilt_SummaryChatFragment() {
    val viewModel: SummaryFileViewModel by viewModels()
    private val adapter = MessageAdapter()

    /** While shown, a lost connection pushes the connection-lost screen (on the main thread). */
    private val networkCallback = NetworkStateCallback(this, 2)

    /**
     * Null when the fragment has no context, in which case nothing is registered or unregistered.
     */
    private fun connectivity() = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun onStart() {
        super.onStart()
        // Registering with a Handler needs Android O, so on older systems no callback is
        // registered at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivity()?.registerDefaultNetworkCallback(networkCallback, Handler(Looper.getMainLooper()))
        }
    }

    override fun onStop() {
        // runCatching is used because unregistering a callback that was never registered, as on
        // systems before Android O, throws an exception.
        runCatching { connectivity()?.unregisterNetworkCallback(networkCallback) }
        super.onStop()
    }

    override fun initViews() {
        mBinding?.recyclerView4?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView4?.adapter = adapter
    }

    override fun initData() {
        viewModel.currentSummary.observe(viewLifecycleOwner) { summary ->
            if (summary == null) return@observe
            mBinding?.textView12?.text = summary.fileName
            mBinding?.textView18?.text = summary.summaryContent
            adapter.submit(summary.chatDetail)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            mBinding?.lottieView9?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The md5 argument is required. A fragment not made by newInstance fails here with an
        // exception.
        viewModel.openSummary(requireArguments().getString(KEY_MD5)!!)
    }

    override fun initActions() {
        mBinding?.appCompatImageView10?.setOnClickListener {
            val question = mBinding?.inputEditText?.text?.toString()?.trim().orEmpty()
            // Empty questions, and questions sent while loading, are dropped and the input is
            // kept. The input is cleared only when a question goes out.
            if (question.isNotEmpty() && viewModel.isLoading.value != true) {
                mBinding?.inputEditText?.setText("")
                viewModel.chat(question)
            }
        }
    }

    /** The questions (right) and answers (left). */
    class MessageAdapter : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
        private var items: List<ChatDetailDto> = emptyList()

        fun submit(list: List<ChatDetailDto>) {
            items = list
            // Every row is redrawn on each submit, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * The view type is the message's chatType. SEND uses the right-hand layout, and every
         * other type uses the left-hand one.
         */
        override fun getItemViewType(position: Int): Int = items[position].chatType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
            val layout = if (viewType == ChatType.SEND.value) R.layout.chat_item_list_right else R.layout.chat_item_list_left
            return BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            // Bindings of any other layout are left as inflated.
            when (val binding = holder.binding) {
                is ChatItemListRightBinding -> binding.textView1.text = items[position].message
                is ChatItemListLeftBinding -> binding.chatItemListLeftText.text = items[position].message
            }
        }
    }

    companion object {
        const val KEY_MD5 = "KEY_MD5"

        fun newInstance(md5: String) = SummaryChatFragment().apply { arguments = bundleOf(KEY_MD5 to md5) }
    }
}
