/*
 * Lets a coroutine later run the manager's restore processing with a stored listener and restore
 * flag.
 */
package com.dortalor.sdk.ik_sdk.purchase

import app.support.common.PurchaseListener

internal class ProcessPurchaseContinuation(
    private val manager: PurchaseManager,
    private val listener: PurchaseListener,
    private val restore: Boolean,
) {

    suspend fun run() = manager.processRestore(listener, restore)
}
