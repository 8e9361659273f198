/*
 * Loads a stored chat by id and, when it exists and has detail entries, passes its
 * date-reformatted form to the callback.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel

class GhibliChatLoader(
    private val viewModel: ChatBoxGhibliViewModel, private val chatId: Long, private val callback: ResultCallback2<ChatBaseDto?>
) {
    suspend fun load() {
        val historyChat = viewModel.dataRepository.loadChat(chatId)
        // A missing chat, or one with no detail entries, never reaches the callback, so the caller
        // gets no result at all.
        if (historyChat != null) {
            if (historyChat.chatDetail.isNotEmpty()) {
                val formattedChat = viewModel.reFormatDate(historyChat)
                callback.onResult(formattedChat)
            }
        }
    }
}
