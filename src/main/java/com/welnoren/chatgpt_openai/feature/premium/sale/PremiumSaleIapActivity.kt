/*
 * Shows the sale plan's price on the buy button and closes through the clear icon. A buy tap goes
 * to PremiumSaleViewModel.onBuyClick. The subscription flow itself starts only when a SaleEvent
 * arrives on the view model's event flow, carrying the product and base plan.
 * collectPremiumSaleIap runs for the whole lifecycle scope, while the price and event collectors
 * run only while the screen is started.
 */
package com.welnoren.chatgpt_openai.feature.premium.sale

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.support.SaleEvent
import app.support.collectPremiumSaleIap
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.databinding.ActivitySaleIapBinding
import com.welnoren.chatgpt_openai.feature.premium.savePremiumState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The premium sale screen, opened from the sale notification: the subscription's sale plan at its
 * price; the buy button subscribes to it, and the screen closes once the user is premium.
 */
@AndroidEntryPoint
class PremiumSaleIapActivity : Hilt_PremiumSaleIapActivity() {
    var binding: ActivitySaleIapBinding? = null

    val billing by lazy { PurchaseManager.init(applicationContext) }

    private val viewModel: PremiumSaleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local non-null copy lets the listeners and collectors below use the binding without
        // null checks.
        val binding = DataBindingUtil.setContentView<ActivitySaleIapBinding>(this, R.layout.activity_sale_iap)
        this.binding = binding
        binding.appCompatImageView3.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        binding.appCompatImageView3.setOnClickListener { finish() }
        binding.appCompatTextView4.setText(R.string.premium_sale_title)
        binding.appCompatTextView7.setOnClickListener { viewModel.onBuyClick() }
        // Touching the lazy property runs PurchaseManager.init here, before the price request.
        billing
        viewModel.loadPrice()
        lifecycleScope.launch { collectPremiumSaleIap(this@PremiumSaleIapActivity) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.price.collect {
                        // A null price shows the unavailable text. This happens before the answer
                        // arrives, or when no sale plan is offered.
                        binding.appCompatTextView7.text = getString(R.string.premium_sale_buy, it ?: getString(R.string.premium_price_unavailable))
                    }
                }
                // collect never returns, so the price collector is launched on its own first and
                // both run side by side. Events of any other type are skipped.
                viewModel.eventChannel.eventFlow.collect { event ->
                    val sale = event as? SaleEvent ?: return@collect
                    // A sale event without a product id is ignored.
                    sale.productId?.let { billing.subscribe(this@PremiumSaleIapActivity, it, sale.basePlanId, null) }
                }
            }
        }
    }

    fun handleUpdatePremiumStatus(isPremium: Boolean) {
        if (!isPremium) return
        savePremiumState(true)
        finish()
    }
}
