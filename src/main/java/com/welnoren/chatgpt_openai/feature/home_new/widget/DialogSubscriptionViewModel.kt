/*
 * Holds the subscription price as a StateFlow and starts a subscription purchase. Both go through
 * PurchaseManager with PremiumViewModel.SUBSCRIPTION as the product.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscription dialog: the subscription's price and subscribing.
 */
@HiltViewModel
class DialogSubscriptionViewModel @Inject constructor() : ViewModel() {
    /**
     * Null until loadPrice's callback runs, and it stays null when no offers come back.
     */
    private val _price = MutableStateFlow<String?>(null)
    val price: StateFlow<String?> = _price

    fun loadPrice() {
        // Asks for the subscription product type, not a one-time purchase. Only the first offer's
        // price is kept.
        PurchaseManager.checkPrice(PremiumViewModel.SUBSCRIPTION, BillingClient.ProductType.SUBS) { offers ->
            _price.value = offers.firstOrNull()?.price
        }
    }

    fun subscribe(activity: Activity) {
        PurchaseManager.subscribe(activity, PremiumViewModel.SUBSCRIPTION, null, null)
    }
}
