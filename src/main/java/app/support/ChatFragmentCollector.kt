/*
 * Forwards each value a flow emits to the chat screen; any kind other than 1 drops every value.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands what the chat screen collects to the screen; kind 1: the chat's model.
 */
class ChatFragmentCollector(private val fragment: ChatBoxDetailFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ModelGpt throws ClassCastException here, which propagates out of
        // emit.
        if (kind == 1) fragment.showModel(value as ModelGpt)
    }
}
