/*
 * Runs the launcher screen. onCreate waits for the view model's remote-config job, then starts the
 * ad step. The ad step's callback moves on with handleStartApp, but only while the activity is
 * still alive. handleStartApp sends a first-time user to the language screen and everyone else
 * down the inherited start path. The ad job is cancelled only when the activity is destroyed for
 * good.
 */
package com.welnoren.chatgpt_openai.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.support.StartCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.ads6.AnalyticsTracker
import com.welnoren.chatgpt_openai.databinding.ActivitySplashBinding
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The launcher screen: shown while the app starts, then hands over to the main screen. */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /** Whether an open ad was shown on this splash. */
    @JvmField
    var mIsShowOpenAds = false

    /** The SDK's start-up ad step (CMP, first ad within the SDK's time-out, its show). */
    private var startAd: Job? = null

    private var binding: ActivitySplashBinding? = null

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The remote config is kept and the day's quotas are set first; then the SDK's start-up ad:
        // the app goes on when it is closed, cannot be shown, or none loaded within the SDK's time-out.
        lifecycleScope.launch {
            // join holds this coroutine until the IO work ends, so the ad step starts only once
            // the config and the quotas are saved.
            viewModel.saveRemoteConfig().join()
            startAd = AnalyticsTracker.startAd(this@SplashActivity, "start", 0L, StartCallback {
                // A callback that arrives after the activity began finishing is ignored, so it
                // cannot navigate from a dead screen.
                if (!isFinishing && !isDestroyed) handleStartApp()
            })
        }
    }

    override fun onDestroy() {
        // On a rotation or other configuration change the ad job is left running.
        if (!isChangingConfigurations) startAd?.cancel()
        super.onDestroy()
    }

    /** The first start asks for the app's language (then the onboarding) before the main screen. */
    override fun handleStartApp() {
        if (LanguageActivity.savedLanguage(this) != null) {
            super.handleStartApp()
        } else {
            startActivity(Intent(this, LanguageActivity::class.java))
            // finish takes the splash off the back stack, so Back from the language screen does
            // not return here.
            finish()
        }
    }
}
