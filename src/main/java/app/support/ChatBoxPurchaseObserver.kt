/*
 * Collects the shared purchase flow into a PurchaseCollector, suspending until the flow ends or
 * the coroutine is cancelled.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment

class ChatBoxPurchaseObserver(private val activity: ChatBoxDetailFragment) {

    suspend fun observe(
    ) {
        activity.mShareDataViewModel.uiPurchaseIap
            .collect(PurchaseCollector(activity, 0))
    }
}
