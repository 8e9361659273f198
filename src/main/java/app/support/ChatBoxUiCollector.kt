package app.support

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment

/**
 * Collects the chat UI model of the fragment's view model for as long as it runs.
 */
class ChatBoxUiCollector(private val fragment: ChatBoxDetailFragment) : suspend () -> Unit {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke() {
        fragment.viewModel.uiModelChat.collect(ChatFragmentCollector(fragment, 1))
    }
}
