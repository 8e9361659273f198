/*
 * A two-outcome callback for a billing flow: a purchase with its info, or an error code.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Hears how a billing flow ended.
 */
interface BillingResultListener {
    fun onPurchased(info: PurchaseInfo)

    fun onError(error: IKSdkBillingErrorCode)
}
