/*
 * Runs the view model's date reformatting on one chat and publishes the result as the current
 * chat.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel

class ChatBoxDateFormatter(private val viewModel: ChatBoxViewModel, private val dto: ChatBaseDto) {
    suspend fun format() = viewModel.mCurrentChatBaseDto.setResult(viewModel.reFormatDate(dto))
}
