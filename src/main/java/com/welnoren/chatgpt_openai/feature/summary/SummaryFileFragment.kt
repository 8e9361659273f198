/*
 * Drives the file summary screen from SummaryFileViewModel. Picking a document starts
 * summarizeFile, and when currentSummary turns non-null the chat for that md5 is pushed. The
 * loading animation follows isLoading, the continue row follows lastSummary, and each error
 * message is shown once in a dialog. lastSummary is reloaded on every resume, so it is current
 * after coming back from a chat.
 */
package com.welnoren.chatgpt_openai.feature.summary

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.support.StatusSummaryDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import com.welnoren.chatgpt_openai.feature.summary.history.HistorySummaryFileFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * File summary: pick a text file and the chat server summarises it, then the chat about it opens;
 * the last summarised file and the history are a tap away.
 */
@AndroidEntryPoint
class SummaryFileFragment : Hilt_SummaryFileFragment() {
    val viewModel: SummaryFileViewModel by viewModels()

    /**
     * OpenDocument gives null when the picker closes without a choice, and nothing happens then.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.summarizeFile(requireContext(), uri)
    }

    override fun initViews() {}

    override fun initData() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            mBinding?.lottieView19?.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.lastSummary.observe(viewLifecycleOwner) { last ->
            mBinding?.textView7?.text = last?.let { getString(R.string.continue_summary, it.fileName) }
        }
        viewModel.currentSummary.observe(viewLifecycleOwner) { summary ->
            if (summary != null) {
                // Cleared before navigating, because LiveData hands its last value to a new
                // observer; otherwise returning to this screen would open the same chat again. The
                // null posted here passes harmlessly through the check above.
                viewModel.currentSummary.value = null
                openChat(summary.md5)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Cleared for the same reason, so each error shows its dialog once and not again
                // after the view is rebuilt.
                viewModel.error.value = null
                StatusSummaryDialog().apply {
                    arguments = bundleOf("KEY_TITLE" to message, "KEY_IS_SHOW_ICON" to true)
                }.show(childFragmentManager, StatusSummaryDialog::class.java.name)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getLastSummary()
    }

    override fun initActions() {
        // Accepts documents of any text MIME type.
        mBinding?.textView5?.setOnClickListener { pickFile.launch(arrayOf("text/*")) }
        // Does nothing while no last summary is loaded.
        mBinding?.textView7?.setOnClickListener { viewModel.lastSummary.value?.let { openChat(it.md5) } }
        mBinding?.appCompatImageView20?.setOnClickListener {
            pushScreen(HistorySummaryFileFragment(), HistorySummaryFileFragment::class.java.name)
        }
    }

    private fun openChat(md5: String) {
        pushScreen(SummaryChatFragment.newInstance(md5), SummaryChatFragment::class.java.name)
    }
}
