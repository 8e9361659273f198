/*
 * Runs loadHistoryChat for one chat id on the Default dispatcher and returns whatever it yields.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryChatLoader(
    private val viewModel: HistoryChatViewModel, private val chatId: Long
) {

    suspend fun load() = withContext(Dispatchers.Default) {
        loadHistoryChat(viewModel, chatId)
    }
}
