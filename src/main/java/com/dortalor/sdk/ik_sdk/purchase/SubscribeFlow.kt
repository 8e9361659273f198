/*
 * Starts a subscription purchase for one product: if the subscription store already shows it
 * purchased, the listener is told at once; otherwise the repository launches the billing flow with
 * an adapter around the listener.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import app.support.common.SubscribeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscribeFlow(
    private val productId: String,
    private val listener: SubscribeListener?,
    private val activity: Activity,
) {

    companion object {
        private const val LOG_START = "start process"
        private const val LOG_ALREADY_PURCHASED = " onProductAlreadyPurchased"
    }

    suspend fun run() {
        // No repository counts as not purchased.
        val alreadyPurchased = PurchaseManager.repository?.let { it.subsStore.isPurchased(productId) } ?: false
        if (alreadyPurchased) {
            PurchaseManager.log("subscribe") { LOG_ALREADY_PURCHASED }
            listener?.onPurchased(productId)
            return
        }
        PurchaseManager.log("subscribe") { LOG_START }
        // If the repository is missing, the flow ends without notifying the listener.
        val repo = PurchaseManager.repository ?: return
        val adapter = SubscribeCallbackAdapter(listener)
        withContext(Dispatchers.Default) {
            repo.launchBillingFlow(productId, "subs", adapter, activity)
        }
    }
}
