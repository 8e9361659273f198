/*
 * Builds one suggestion per stored chat, pairing its id with its latest sent and latest received
 * message, then replaces the home view model's chat list with the result. Only the repository read
 * runs on the IO dispatcher; the mapping and the list update run in the caller's context.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SuggestChatsLoader(private val viewModel: HomeOptimalViewModel) {

    suspend fun load() {
        val mListChat = mutableListOf<SuggestChatModel>()
        val fetchChats = withContext(Dispatchers.IO) {
            viewModel.dataRepository.getAllChat()
        }

        for (item in fetchChats) {
            val mChatId = item.chatId
            // findLast takes the last matching entry in list order; a chat with no such entry
            // yields an empty string instead of null.
            val lastQuestion = item.chatDetail.findLast { it.chatType == ChatType.SEND.value }?.message ?: ""
            val lastAnswer =
                item.chatDetail.findLast { it.chatType == ChatType.RECEIVE.value }?.message ?: ""
            mListChat.add(
                SuggestChatModel(
                    mChatId, lastQuestion, lastAnswer
                )
            )
        }

        viewModel._listChat.update {
            mListChat
        }
    }

    /**
     * Brings the home's clock in line with the chat server's; without a connection it stays as it
     * was.
     */
    suspend fun syncTimeStamp(viewModel: HomeOptimalViewModel) = withContext(Dispatchers.IO) {
        // Any failure from sync is captured in the returned Result instead of being thrown.
        runCatching { viewModel.mTimeStampService.sync() }
    }
}
