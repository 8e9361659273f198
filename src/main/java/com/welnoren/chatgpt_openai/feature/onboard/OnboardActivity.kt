package com.welnoren.chatgpt_openai.feature.onboard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityOnboardBinding
import dagger.hilt.android.AndroidEntryPoint

/** The onboarding pages. */
@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity() {
    var binding: ActivityOnboardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard)
    }
}
