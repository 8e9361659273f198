package com.welnoren.chatgpt_openai.feature.premium.sale

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivitySaleIapBinding
import dagger.hilt.android.AndroidEntryPoint

/** The premium sale screen. */
@AndroidEntryPoint
class PremiumSaleIapActivity : Hilt_PremiumSaleIapActivity() {
    var binding: ActivitySaleIapBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sale_iap)
    }
}
