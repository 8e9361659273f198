/*
 * Stores a listener and restore flag, and run suspends on the manager's purchase processing with
 * them, returning its result.
 */
package com.dortalor.sdk.ik_sdk.purchase

import app.support.common.PurchaseListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class ProcessPurchaseResult(
    private val manager: PurchaseManager,
    private val purchaseInfo: PurchaseInfo,
    private val listener: PurchaseListener,
    private val restore: Boolean,
) {

    suspend fun run() = manager.processPurchase(listener, restore)
}
