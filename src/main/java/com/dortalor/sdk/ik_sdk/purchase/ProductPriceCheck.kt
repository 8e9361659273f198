/*
 * Serves a product's prices from the in-app or subscription cache when a fresh entry has a real
 * price, else asks the repository to fetch details with a price fallback.
 */
package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProductPriceCheck(
    private val type: String,
    private val repository: PurchaseRepository,
    private val callback: ProductCallback,
    private val productId: String,
) {

    suspend fun run() {
        val useInapp = type == "inapp"
        val productStore = if (useInapp) repository.inAppStore else repository.subsStore
        // A lookup that throws is treated like a cache miss.
        val cached = try {
            productStore.productCache[productId]
        } catch (e: Throwable) {
            null
        }
        if (cached != null) {
            val cachedAt = cached.first
            val withinTtl = withContext(Dispatchers.Default) { checkPriceFresh(cachedAt) }
            if (withinTtl) {
                val products = cached.second
                // Fresh entries whose prices are all 0.0 still fall through to a fetch.
                if (products != null && products.any { it.priceValue > 0.0 }) {
                    callback.onProductsLoaded(products)
                    return
                }
            }
        }
        // no usable cached prices: query the product details again
        repository.fetchProductDetails(productId, type, PriceFallback(callback, productStore, productId, repository))
    }
}
