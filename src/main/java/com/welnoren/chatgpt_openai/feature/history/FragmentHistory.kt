/*
 * Observes the history list from HistoryChatViewModel and passes a copy to HistoryAdapter. The
 * adapter's two callbacks are delete, which asks through ConfirmDialog before calling
 * deleteHistory, and open, which builds a stored-chat screen with HomeOptimalFragment and pushes
 * it on mainFragment.
 */
package com.welnoren.chatgpt_openai.feature.history

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.support.ConfirmDialog
import app.support.deleteHistory
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.HistoryDto
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The history screen: the stored chats, newest first, each with a delete button that asks first;
 * a tap on a chat goes on with it.
 */
@AndroidEntryPoint
class FragmentHistory : Hilt_FragmentHistory() {
    val mViewModel: HistoryChatViewModel by viewModels()
    var listHistory: MutableList<HistoryDto> = mutableListOf()
    var mHistoryAdapter: HistoryAdapter? = null

    override fun initViews() {
        mHistoryAdapter = HistoryAdapter({ confirmDelete(it) }, { openChat(it) })
        mBinding?.rvHistory?.adapter = mHistoryAdapter
    }

    override fun initData() {
        mViewModel.getAllChatHistory().observe(viewLifecycleOwner) {
            // A mutable copy, so later changes do not touch the list the LiveData delivered.
            listHistory = it.toMutableList()
            // The cache size equals the item count, so every row stays built instead of being
            // recycled.
            mBinding?.rvHistory?.setItemViewCacheSize(listHistory.size)
            mHistoryAdapter?.setData(listHistory)
        }
    }

    override fun initActions() {
    }

    private fun openChat(historyDto: HistoryDto) {
        val first = historyDto.chatDetailDto
        // parentId of the first message selects the stored chat, a RECEIVE_IMAGE first message
        // reopens it as an image chat, and "history" names the caller.
        val chat = HomeOptimalFragment.storedChat(first.parentId, first.chatType == ChatType.RECEIVE_IMAGE.value, "history")
        // The screen's class name is used as its tag.
        mainFragment?.pushScreenWithAnimate(chat, chat::class.java.name)
    }

    private fun confirmDelete(historyDto: HistoryDto) {
        val dialog = ConfirmDialog()
        dialog.onConfirm = {
            viewLifecycleOwner.lifecycleScope.launch { deleteHistory(this@FragmentHistory, historyDto) }
        }
        dialog.show(childFragmentManager, ConfirmDialog::class.java.name)
    }
}
