package com.welnoren.chatgpt_openai.feature.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The launcher screen: shown while the app starts, then hands over to the main screen. */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /** Whether an open ad was shown on this splash; no ad is shown until the ads SDK is joined. */
    @JvmField
    var mIsShowOpenAds = false

    private var binding: ActivitySplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // No open ad to wait for: the app goes on as soon as the splash is shown.
        lifecycleScope.launch { handleStartApp() }
    }
}
