package com.welnoren.chatgpt_openai.feature.onboard2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityOnboard2Binding
import dagger.hilt.android.AndroidEntryPoint

/** The second onboarding flow. */
@AndroidEntryPoint
class Onboard2Activity : Hilt_Onboard2Activity() {
    var binding: ActivityOnboard2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard2)
    }
}
