/*
 * Backs chat history: loads chats into a callback returned at once, reformats a chat's dates off
 * the main thread, and deletes chats by id through the repository.
 */
package com.welnoren.chatgpt_openai.feature.history

import androidx.lifecycle.viewModelScope
import app.support.ChatDataRepository
import app.support.ResultCallback2
import app.support.ResultConsumer
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.HistoryDto
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryChatViewModel @Inject constructor(
    val dataRepository: ChatDataRepository
) : BaseViewModel(dataRepository) {

    /**
     * Dispatchers.Default keeps the reformatting off the main thread, so this must be called from
     * a coroutine.
     */
    suspend fun reFormatDate(dto: ChatDetailDto): ChatDetailDto= withContext(Dispatchers.Default) {
        return@withContext reFormatChatDate(dto)
    }

    fun getAllChatHistory(): ResultConsumer<List<HistoryDto>> {
        val callback = ResultCallback2<List<HistoryDto>>()
        viewModelScope.launch(Dispatchers.Main) {
            loadAllChats(callback)
        }
        // Returned before loading finishes, so results arrive later through this callback.
        return callback

    }

    fun removeChatHistory(id: Long) {
        // The caller gets no signal when the delete completes.
        uiScope.launch(Dispatchers.Main) {
            dataRepository.deleteChatHistory(id)
        }
    }
}
