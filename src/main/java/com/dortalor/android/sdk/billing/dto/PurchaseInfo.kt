/*
 * Copies a Play Purchase into plain values: the raw JSON and the signature stay as given, and
 * PurchaseData holds the fields read from them.
 */
package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.Purchase
import java.util.Date

/**
 * One purchase: Play's JSON and signature, and the fields the SDK reads from them.
 */
data class PurchaseInfo(
    val responseData: String,
    val signature: String,
    val purchaseData: PurchaseData,
) {
    companion object {
        @JvmStatic
        fun of(purchase: Purchase): PurchaseInfo = PurchaseInfo(
            purchase.originalJson,
            purchase.signature,
            PurchaseData(
                purchase.orderId,
                purchase.packageName,
                purchase.products.firstOrNull(),
                Date(purchase.purchaseTime),
                // The enum's order follows Play's constants 0, 1 and 2.
                PurchaseState.entries.getOrElse(purchase.purchaseState) { PurchaseState.UNSPECIFIED },
                purchase.developerPayload,
                purchase.purchaseToken,
                purchase.isAutoRenewing,
                purchase.accountIdentifiers?.obfuscatedAccountId,
                purchase.accountIdentifiers?.obfuscatedProfileId,
            )
        )
    }
}
