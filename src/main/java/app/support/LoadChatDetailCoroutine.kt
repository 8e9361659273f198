package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel

suspend fun loadChatDetail(
    viewModel: ChatBoxViewModel,
    chatId: Long,
    callback: ResultCallback2
) {
    val dataRepository = viewModel.dataRepository
    val dto: ChatBaseDto? = dataRepository.getChatById(chatId)
    // A missing chat or one with no messages never reaches the callback.
    if (dto == null || dto.chatDetail.isEmpty()) {
        return
    }
    callback.onResult(viewModel.reFormatDate(dto))
}
