/*
 * Keeps the offers of the two premium products in one map, filled in as each price answer arrives.
 * It also starts the purchase flow for a tapped product. loadOffers asks for both products at
 * once. The answers may come in either order, and each one only adds or replaces its own key.
 */
package com.welnoren.chatgpt_openai.feature.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.ProductInfo
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The premium screen: the offers of the subscription and of the lifetime product, and buying one.
 */
@HiltViewModel
class PremiumViewModel @Inject constructor() : ViewModel() {
    private val _offers = MutableStateFlow<Map<String, List<ProductInfo>>>(emptyMap())

    /** Offers by product id; a product stays out until Play has answered for it. */
    val offers: StateFlow<Map<String, List<ProductInfo>>> = _offers

    fun loadOffers() {
        for ((productId, type) in listOf(SUBSCRIPTION to BillingClient.ProductType.SUBS, LIFETIME to BillingClient.ProductType.INAPP)) {
            // update reads and writes the map atomically, so two answers arriving together keep
            // both entries.
            PurchaseManager.checkPrice(productId, type) { products -> _offers.update { it + (productId to products) } }
        }
    }

    /** The screen follows the premium state, so the flows' own answers are not needed here. */
    fun buy(activity: Activity, productId: String) {
        // Any id other than LIFETIME is treated as a subscription.
        if (productId == LIFETIME) {
            PurchaseManager.purchase(activity, productId) {}
        } else {
            PurchaseManager.subscribe(activity, productId, null, null)
        }
    }

    companion object {
        /** The app's products in Play. */
        const val SUBSCRIPTION = "premium_subscription"
        /**
         * The base plan that PremiumSaleViewModel looks for among the subscription's offers.
         */
        const val SALE_BASE_PLAN = "sale"
        const val LIFETIME = "premium_lifetime"
    }
}
