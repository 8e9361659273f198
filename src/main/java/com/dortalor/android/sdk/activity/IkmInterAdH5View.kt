package com.dortalor.android.sdk.activity

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener
import com.dortalor.sdk.ik_sdk.ui.InterAdTimerCoroutine
import com.dortalor.sdk.ik_sdk.ui2.AdCountdownHost
import com.dortalor.sdk.ik_sdk.ui2.AdPlaceholderListener

/**
 * The SDK's H5 interstitial view: the full-screen native of its placement over the screen, a 3 s
 * countdown, then a close button; closing tells [b] and removes the view.
 */
class IkmInterAdH5View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), AdCountdownHost {

    /** Hears the view's steps: [onDismiss] with the delay before the close button. */
    fun interface EventCallback {
        fun onDismiss(delayMs: Int)
    }

    /** The close countdown. */
    @JvmField
    var a: CountDownTimer? = null

    /** Hears the view closed. */
    @JvmField
    var b: AdDismissListener? = null

    var adEventCallback: EventCallback? = null

    var countDownTimer: CountDownTimer?
        get() = a
        set(value) {
            a = value
        }

    init {
        inflate(context, R.layout.ikm_view_inter_h5, this)
        requireViewById<ImageView>(R.id.interAd_timeAdImage).setOnClickListener { dismiss() }
    }

    /** Loads the native of [placement] into the view, then runs the close countdown. */
    suspend fun show(placement: String) {
        val adView = requireViewById<IkmWidgetAdView>(R.id.ikm_ad_view)
        val walf = inflate(context, R.layout.layout_custom_native_full, null) as IkmWALF
        adView.loadAd(walf, placement, AdPlaceholderListener(this, null, findViewById(R.id.interAd_timeAdImage)))
        InterAdTimerCoroutine()
    }

    /** Tells the listener, stops the countdown and leaves the screen. */
    fun dismiss() {
        b?.onAdDismiss()
        b = null
        a?.cancel()
        (parent as? ViewGroup)?.removeView(this)
    }
}
