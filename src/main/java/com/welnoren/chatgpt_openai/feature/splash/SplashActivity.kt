package com.welnoren.chatgpt_openai.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivitySplashBinding
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The launcher screen: shown while the app starts, then hands over to the main screen. */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /** Whether an open ad was shown on this splash; no ad is shown until the ads SDK is joined. */
    @JvmField
    var mIsShowOpenAds = false

    private var binding: ActivitySplashBinding? = null

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // No open ad to wait for: the app goes on once the remote config is kept and the day's
        // quotas are set.
        lifecycleScope.launch {
            viewModel.saveRemoteConfig().join()
            handleStartApp()
        }
    }

    /** The first start asks for the app's language (then the onboarding) before the main screen. */
    override fun handleStartApp() {
        if (LanguageActivity.savedLanguage(this) != null) {
            super.handleStartApp()
        } else {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        }
    }
}
