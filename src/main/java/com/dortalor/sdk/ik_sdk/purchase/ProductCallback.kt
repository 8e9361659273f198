/*
 * Caches product offers with their fetch time and serves cached offers when a fetch comes back
 * empty. checkPriceFresh tells whether a cache entry is still within the one-hour limit.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.ProductInfo
import com.dortalor.sdk.ik_sdk.d.j

/** How long fetched prices are used before they are fetched again. */
private const val PRICE_TTL_MS = 60 * 60 * 1000L

/**
 * Example: cached 30 minutes ago gives true; exactly 60 minutes gives false, as the test is
 * strictly below 3,600,000 ms.
 */
internal fun checkPriceFresh(cachedAt: Long): Boolean = System.currentTimeMillis() - cachedAt < PRICE_TTL_MS

/**
 * Gets the offers of a product, with their prices; empty when they cannot be had.
 */
fun interface ProductCallback {
    fun onProductsLoaded(products: List<ProductInfo>)
}

/**
 * Keeps freshly fetched offers in the store's cache; when the fetch brings none, the caller gets
 * the older cached offers instead, if any.
 */
internal class PriceFallback(
    private val callback: ProductCallback,
    private val store: j,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") repository: PurchaseRepository,
) : ProductCallback {
    override fun onProductsLoaded(products: List<ProductInfo>) {
        // isNullOrEmpty also catches a null list passed in from Java; the caller then gets the
        // cached offers, or an empty list when none are cached.
        if (products.isNullOrEmpty()) {
            PurchaseManager.log("price") { " no details for $productId" }
            callback.onProductsLoaded(store.productCache[productId]?.second.orEmpty())
            return
        }
        // Each non-empty result replaces the entry and stamps it with the current time; this class
        // itself never checks freshness.
        store.productCache[productId] = System.currentTimeMillis() to products
        callback.onProductsLoaded(products)
    }
}
