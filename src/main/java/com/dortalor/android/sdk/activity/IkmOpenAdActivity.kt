package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.support.AdShowListener
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener
import com.dortalor.sdk.ik_sdk.ui.OpenAdAutoCloseCoroutine
import com.dortalor.sdk.ik_sdk.ui.OpenAdBackCallback
import com.dortalor.sdk.ik_sdk.ui.OpenAdCallback
import kotlinx.coroutines.launch

/**
 * The SDK's open-ad stand-in screen: when the app-open ad could not be shown, the kept full-screen
 * native ("ik_native_ct_op") is shown here; "Skip" appears after the configured time. Leaving tells
 * [c] once.
 */
class IkmOpenAdActivity : ComponentActivity() {
    /** While the ad is on screen, back does not leave. */
    @JvmField
    var isAdShowing = false

    /** While set, the skip button does nothing. */
    @JvmField
    var b = false

    @JvmField
    var isCountingDown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_activity_open_ad)
        onBackPressedDispatcher.addCallback(this, OpenAdBackCallback(this))
        val adView = requireViewById<IkmWidgetAdView>(R.id.ikm_ad_view)
        val loading = requireViewById<View>(R.id.openAd_loadingAds)
        val skipTime = requireViewById<View>(R.id.ikm_skip_time)
        val skip = requireViewById<View>(R.id.ikm_skip)
        skip.setOnClickListener { if (!b) finish() }
        val walf = layoutInflater.inflate(R.layout.layout_custom_native_full, adView, false) as IkmWALF
        isAdShowing = true
        val shown = OpenAdCallback(this, loading)
        adView.loadAd(walf, "ik_native_ct_op", object : AdShowListener {
            override fun onAdShowed() = shown.onAdShowed()

            override fun onAdClick() = shown.onAdClick()

            override fun onAdShowFail(error: IKAdError) {
                shown.onAdShowFail(error)
                finish()
            }
        })
        lifecycleScope.launch { OpenAdAutoCloseCoroutine(skipTime, skip) }
    }

    override fun onDestroy() {
        if (isFinishing) {
            c?.onAdDismiss()
            c = null
        }
        super.onDestroy()
    }

    companion object {
        /** Hears the screen closed. */
        @JvmField
        var c: AdDismissListener? = null
    }
}
