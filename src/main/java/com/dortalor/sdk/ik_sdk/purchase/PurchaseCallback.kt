/*
 * On both a successful purchase and a billing error, launches a coroutine in the given scope that
 * reloads the product and reports to the callback.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.logging.LaunchBlock

internal class PurchaseCallback(
    private val scope: CoroutineScope,
    private val repository: PurchaseRepository,
    private val productId: String,
    private val callback: Callback,
) : BillingResultListener {

    override fun onPurchased(info: PurchaseInfo) {
        val reload = ReloadAfterPurchase(repository, productId, callback)
        // The fresh SupervisorJob becomes this coroutine's parent in place of the scope's job, so
        // a failure here does not cancel the scope.
        scope.launch(SupervisorJob()) {
            LaunchBlock { reload.run() }.run()
        }
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        val reload = ReloadAfterError(repository, productId, callback)
        scope.launch(SupervisorJob()) {
            LaunchBlock { reload.run() }.run()
        }
    }
}
