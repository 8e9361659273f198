/*
 * Collects values from a Flow. For kind 0 it casts each value to Boolean and passes it to the
 * fragment's onPremiumChanged; other kinds ignore every value.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the premium state to the chat screen; kind 0: the user became premium or stopped being.
 */
class PurchaseCollector(private val fragment: ChatBoxDetailFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) fragment.onPremiumChanged(value as Boolean)
    }
}
