/*
 * Deletes a chat history entry through the view model by its parent id and from the fragment's
 * list, refreshes the adapter, and pops back 100 ms after the list becomes empty.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.HistoryDto
import com.welnoren.chatgpt_openai.feature.history.FragmentHistory
import kotlinx.coroutines.delay

suspend fun deleteHistory(fragment: FragmentHistory, historyDto: HistoryDto) {
    fragment.mViewModel.removeChatHistory(historyDto.chatDetailDto.parentId)
    fragment.listHistory.remove(historyDto)
    fragment.mBinding?.rvHistory?.setItemViewCacheSize(fragment.listHistory.size)
    fragment.mHistoryAdapter?.setData(fragment.listHistory)
    if (fragment.listHistory.isEmpty()) {
        delay(100)
        fragment.popBackStack()
    }
}
