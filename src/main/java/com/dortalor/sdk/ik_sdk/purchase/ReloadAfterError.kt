/*
 * Defers a reload of one product, reported to the callback, until run is called.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.callbacks.Callback

internal class ReloadAfterError(
    private val repository: PurchaseRepository,
    private val productId: String,
    private val callback: Callback,
) {

    suspend fun run() = repository.reload(productId, callback)
}
