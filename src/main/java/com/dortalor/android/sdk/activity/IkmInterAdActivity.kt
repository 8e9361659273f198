package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener
import com.dortalor.sdk.ik_sdk.ui.InterAdCallback
import com.dortalor.sdk.ik_sdk.ui2.AdCountdownHost
import com.dortalor.sdk.ik_sdk.y.o

/**
 * The SDK's interstitial stand-in screen: when an interstitial could not be shown, the kept
 * full-screen native ("ik_native_ct_it") is shown here with a close countdown. Closing (or a native
 * that cannot be shown) tells [dismissListener] once.
 */
class IkmInterAdActivity : ComponentActivity(), AdCountdownHost {
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** Whether the native ad was shown. */
    @JvmField
    var isAdShown = false

    /** While set, the close button does nothing. */
    @JvmField
    var b = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_activity_inter_ad)
        val adView = requireViewById<IkmWidgetAdView>(R.id.ikm_ad_view)
        val timeText = requireViewById<TextView>(R.id.interAd_timeAdText)
        val close = requireViewById<ImageView>(R.id.interAd_timeAdImage)
        close.setOnClickListener { if (!b) close() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (close.isShown) close()
            }
        })
        val walf = layoutInflater.inflate(R.layout.layout_custom_native_full, adView, false) as IkmWALF
        // The interstitial itself failed before this screen: its native stand-in is loaded.
        InterAdCallback(this, walf, adView, timeText).onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Tells the listener the ad was closed, then leaves. */
    fun close() {
        countDownTimer?.cancel()
        dismissListener?.onAdDismiss()
        dismissListener = null
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        if (isFinishing) {
            dismissListener?.onAdDismiss()
            dismissListener = null
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SCREEN = "ik_screen"

        @JvmField
        var dismissListener: AdDismissListener? = null

        /** The close button's form of [dismissListener]. */
        var f: o?
            get() = dismissListener?.let { listener -> o { listener.onAdDismiss() } }
            set(value) {
                dismissListener = value
            }
    }
}
