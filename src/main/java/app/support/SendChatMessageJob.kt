/*
 * Sends a user prompt on a chat view model. It first marks generation as started, then builds the
 * chat record: a new one when there is no current chat or the current chat has no details,
 * otherwise a copy of the current chat with the prompt appended. A new chat is stored in the
 * repository. Both the new and the updated chat are handed to a job on the main dispatcher before
 * the chat request is sent over the web socket. The request is sent in every path, including the
 * one where no chat record could be built.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the sent prompt to the current chat (or starts a new one), stores a new
 * chat, updates the UI and then sends the chat request over the socket.
 */
class SendChatMessageJob(
    private val viewModel: ChatBoxWithStreamViewModel,
    private val prompt: String,
    private val modelName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isStartGenerating = viewModel._isStartGenerating
        // The compare-and-set loop retries until it swaps in true, so the flag always ends up true
        // whatever its prior value.
        do {
            val current = isStartGenerating.value
        } while (!isStartGenerating.compareAndSet(current, true))
        val messageDto = ChatDtoFactory.createFromPrompt(prompt)
        val currentChat: ChatBaseDto? = viewModel._currentChatBaseDto.value
        // `isNullOrEmpty` on a null chat gives true, so having no current chat counts as a new
        // chat.
        val isNewChat = currentChat?.chatDetail.isNullOrEmpty()

        val chatBaseDto = if (isNewChat) {
            // Example: a first prompt produces a chat whose creation and update times are both the
            // current time. Its two details are the SEND detail built from the prompt and the
            // model name, followed by `messageDto`.
            ChatBaseDto(
                System.currentTimeMillis(),
                listOf(
                    *arrayOf(
                        viewModel.initChatDetailDto(
                            prompt,
                            ChatType.SEND.value,
                            prompt,
                            modelName
                        ),
                        messageDto
                    )
                ),
                System.currentTimeMillis()
            )
        } else {
            // The current chat is read again here. If it became null since the first read, the
            // result is null and the request is sent without updating the UI.
            val existingChat: ChatBaseDto? = viewModel._currentChatBaseDto.value
            if (existingChat != null) {
                val list = ArrayList(existingChat.chatDetail)
                (list.lastOrNull() as ChatDetailDto?)?.lastItem = false
                list.add(
                    viewModel.initChatDetailDto(
                        prompt,
                        ChatType.SEND.value,
                        prompt,
                        modelName
                    )
                )
                list.add(messageDto)
                // The first component is kept, the detail list is replaced and the update time is
                // set to now.
                existingChat.copy(existingChat.component1(), list, System.currentTimeMillis())
            } else {
                null
            }
        }

        if (chatBaseDto == null) {
            val socketManager = viewModel.webSocketManager
            socketManager.send(viewModel.getChatRequest(RequestType.CHAT))
            return
        }

        // Only new chats are inserted. Existing chats are updated through the main-thread job and
        // are not stored again here.
        if (isNewChat) {
            viewModel.dataRepository.insertChat(chatBaseDto)
        }

        // The UI update runs on the main thread and finishes before the socket request is sent.
        withContext(Dispatchers.Main, SendMessageJob(viewModel, chatBaseDto))

        val socketManager = viewModel.webSocketManager
        socketManager.send(viewModel.getChatRequest(RequestType.CHAT))
    }
}
