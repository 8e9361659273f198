/*
 * Fetches the subscription's offers and keeps the price of the one whose base plan is
 * SALE_BASE_PLAN. The price is null until then, or when no offer matches. A buy click sends a sale
 * event from viewModelScope, so it outlives a recreation of the screen but stops when the view
 * model is cleared.
 */
package com.welnoren.chatgpt_openai.feature.premium.sale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.EventChannel
import app.support.SendSaleEventCoroutine
import com.android.billingclient.api.BillingClient
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The sale screen: the price of the subscription's sale plan, and the buy click handed to the
 * screen as a SaleEvent.
 */
@HiltViewModel
class PremiumSaleViewModel @Inject constructor(val eventChannel: EventChannel) : ViewModel() {
    private val _price = MutableStateFlow<String?>(null)
    val price: StateFlow<String?> = _price

    fun loadPrice() {
        // Each answer overwrites the previous price, and can set it back to null.
        PurchaseManager.checkPrice(PremiumViewModel.SUBSCRIPTION, BillingClient.ProductType.SUBS) { offers ->
            _price.value = offers.firstOrNull { it.basePlanId == PremiumViewModel.SALE_BASE_PLAN }?.price
        }
    }

    fun onBuyClick() {
        viewModelScope.launch {
            SendSaleEventCoroutine(this@PremiumSaleViewModel, PremiumViewModel.SUBSCRIPTION, PremiumViewModel.SALE_BASE_PLAN).send()
        }
    }
}
