/*
 * Wraps one product's reload, reported to the callback, for a coroutine to run.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.callbacks.Callback

internal class ReloadAfterPurchase(
    private val repository: PurchaseRepository,
    private val productId: String,
    private val callback: Callback,
) {

    suspend fun run() = repository.reload(productId, callback)
}
