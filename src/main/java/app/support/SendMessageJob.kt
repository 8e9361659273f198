/*
 * A suspend function written as a class. Invoking it writes chatBaseDto into the view model's
 * _currentChatBaseDto through setValue.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the chat with the message just sent (main thread), before the request goes out.
 */
class SendMessageJob(
    private val viewModel: ChatBoxWithStreamViewModel,
    private val chatBaseDto: ChatBaseDto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._currentChatBaseDto.setValue(chatBaseDto)
    }
}
