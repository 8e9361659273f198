/*
 * Wires the two price buttons to PremiumViewModel.buy, asks the view model for both offers, and
 * redraws each button's label whenever the offer map changes. While the screen is started, it also
 * follows the billing premium status. On a true value, it saves the premium flag and closes. The
 * billing object is lazy and is forced at a fixed point in onCreate, before the offers are
 * requested.
 */
package com.welnoren.chatgpt_openai.feature.premium.new_iap

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.databinding.ActivityNewIap2Binding
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel
import com.welnoren.chatgpt_openai.feature.premium.savePremiumState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The premium purchase screen (opened with the place it was opened from as extra "from"): the
 * subscription and the lifetime product at their prices; a tap opens Play's purchase sheet, and the
 * screen closes once the user is premium.
 */
@AndroidEntryPoint
class PremiumNewIap2Activity : Hilt_PremiumNewIap2Activity() {
    var binding: ActivityNewIap2Binding? = null

    val billing by lazy { PurchaseManager.init(applicationContext) }

    private val viewModel: PremiumViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_iap_2)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvPremiumClose).setOnClickListener { finish() }
        // Each product id maps to its button and to the label format that takes the price as its
        // argument.
        val options = mapOf(
            PremiumViewModel.SUBSCRIPTION to (ActivityCompat.requireViewById<TextView>(this, R.id.tvPremiumSubscription) to R.string.premium_subscription),
            PremiumViewModel.LIFETIME to (ActivityCompat.requireViewById<TextView>(this, R.id.tvPremiumLifetime) to R.string.premium_lifetime),
        )
        options.forEach { (productId, option) -> option.first.setOnClickListener { viewModel.buy(this, productId) } }
        // Touching the lazy property runs PurchaseManager.init here, before the price requests
        // below.
        billing
        viewModel.loadOffers()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect never returns, so the offers run in their own child coroutine while the
                // premium status is collected alongside. Both stop when the screen stops and start
                // again when it returns.
                launch {
                    viewModel.offers.collect { offers ->
                        options.forEach { (productId, option) ->
                            val price = offers[productId]?.firstOrNull()?.price ?: getString(R.string.premium_price_unavailable)
                            // A product with no answer yet, or with an empty offer list, shows the
                            // unavailable text.
                            option.first.text = getString(option.second, price)
                        }
                    }
                }
                billing.premiumStatus.collect { handleUpdatePremiumStatus(it) }
            }
        }
    }

    fun handleUpdatePremiumStatus(isPremium: Boolean) {
        if (!isPremium) return
        savePremiumState(true)
        finish()
    }
}
