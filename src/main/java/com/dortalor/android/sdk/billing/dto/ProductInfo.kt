/*
 * Turns one Play ProductDetails into the offers the SDK lists. A one-time product gives a single
 * entry with no base plan or token. A subscription gives one entry per offer, priced at that
 * offer's last pricing phase.
 */
package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/**
 * One offer of a product: a one-time product has one, a subscription one per base plan. The
 * billing flow needs the Play details and, for a subscription, the offer token.
 */
data class ProductInfo(
    val productId: String,
    val basePlanId: String?,
    val offerToken: String?,
    val price: String,
    val priceValue: Double,
    val details: ProductDetails,
) {
    companion object {
        @JvmStatic
        fun of(details: ProductDetails): List<ProductInfo> {
            details.oneTimePurchaseOfferDetails?.let {
                // Micros are turned into units here: 4990000 micros becomes 4.99.
                return listOf(ProductInfo(details.productId, null, null, it.formattedPrice, it.priceAmountMicros / 1e6, details))
            }
            // A product with neither kind of offer yields an empty list.
            return details.subscriptionOfferDetails.orEmpty().map { offer ->
                // The last phase is the recurring price; earlier ones are trials or intro prices.
                val phase = offer.pricingPhases.pricingPhaseList.last()
                ProductInfo(details.productId, offer.basePlanId, offer.offerToken, phase.formattedPrice, phase.priceAmountMicros / 1e6, details)
            }
        }
    }
}
