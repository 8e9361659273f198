/*
 * Adapts billing results to a SubscribeListener: a purchase passes its product id on, and an error
 * is only logged.
 */
package com.dortalor.sdk.ik_sdk.purchase

import app.support.common.SubscribeListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Hands a finished subscription flow to the caller's listener; a failed one is only logged.
 */
internal class SubscribeCallbackAdapter(private val listener: SubscribeListener?) : BillingResultListener {
    override fun onPurchased(info: PurchaseInfo) {
        // A null listener makes this do nothing; a missing product id is passed as an empty
        // string.
        listener?.onPurchased(info.purchaseData.productId.orEmpty())
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        // The listener is not told of errors.
        PurchaseManager.log("subscribe") { " onError $error" }
    }
}
