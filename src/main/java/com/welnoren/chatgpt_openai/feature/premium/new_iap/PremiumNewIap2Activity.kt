package com.welnoren.chatgpt_openai.feature.premium.new_iap

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityNewIap2Binding
import dagger.hilt.android.AndroidEntryPoint

/** The premium purchase screen. */
@AndroidEntryPoint
class PremiumNewIap2Activity : Hilt_PremiumNewIap2Activity() {
    var binding: ActivityNewIap2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_iap_2)
    }
}
