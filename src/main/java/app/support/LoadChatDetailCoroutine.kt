/*
 * Fetches a chat by id from the view model's repository and posts its reFormatDate result to
 * callback. Nothing is posted when the chat is missing or has no detail entries.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel

suspend fun loadChatDetail(
    viewModel: ChatBoxViewModel,
    chatId: Long,
    callback: MutableLiveData<ChatBaseDto>
) {
    val dataRepository = viewModel.dataRepository
    val dto: ChatBaseDto? = dataRepository.getChatById(chatId)
    if (dto == null || dto.chatDetail.isEmpty()) {
        return
    }
    callback.postValue(viewModel.reFormatDate(dto))
}
