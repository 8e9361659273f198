/*
 * Per-type cache that q0 holds. add and update fill purchases from Play's answers, and a billing
 * flow reads productCache and basePlans when it picks which offer to buy. All three maps are
 * concurrent, since Play's callbacks and the main thread both reach them.
 */
package com.dortalor.sdk.ik_sdk.d

import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.ProductInfo
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.PurchaseState
import java.util.concurrent.ConcurrentHashMap

/**
 * What the SDK knows of one product type ("inapp" or "subs"): the purchases Play reported, by
 * product id, and the offers fetched for each product with the time they were fetched.
 */
class j(val type: String) {
    /**
     * A purchase that covers several products is stored under each product id, and all of them
     * share one PurchaseInfo.
     */
    val purchases = ConcurrentHashMap<String, PurchaseInfo>()
    /**
     * The Long is the fetch time; the offer list may be null.
     */
    val productCache = ConcurrentHashMap<String, Pair<Long, List<ProductInfo>?>>()

    /** The base plan to buy for a subscription; its first offer when none is set. */
    val basePlans = ConcurrentHashMap<String, String>()

    /**
     * False when the product is unknown or its purchase is only pending.
     */
    fun isPurchased(productId: String): Boolean =
        purchases[productId]?.purchaseData?.purchaseState == PurchaseState.PURCHASED

    fun add(purchase: Purchase) {
        val info = PurchaseInfo.of(purchase)
        purchase.products.forEach { purchases[it] = info }
    }

    /** Play's answer to a purchase query replaces what was known. */
    fun update(list: List<Purchase>) {
        // Cleared first so that products Play no longer reports are dropped; an empty list empties
        // the store.
        purchases.clear()
        list.forEach { add(it) }
    }
}
