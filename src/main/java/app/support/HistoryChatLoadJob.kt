package app.support

import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the conversation with this id through the view model's repository on the IO dispatcher,
 * and the caller is suspended until the load finishes.
 */
internal suspend fun loadHistoryChat(model: HistoryChatViewModel, conversationId: Long) {
    val dataRepository = model.dataRepository
    withContext(Dispatchers.IO) {
        dataRepository.loadConversation(conversationId)
    }
}
