/*
 * Three pieces of the SDK's interstitial screens. A callback reacts to the native ad showing or
 * failing. A setup puts the H5 view's countdown text up and hides the close image. A 3-second
 * timer counts down in that text, then swaps in the close image and reports a dismiss.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.support.AdInteractionCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ui2.AdCountdownTimer

/**
 * The native stand-in of the interstitial screen: shown, the loading view goes and the 3 s close
 * countdown starts in [textView]; not shown, the screen closes (its listener hears the dismiss).
 */
class InterNativeAdCallback(private val activity: IkmInterAdActivity, private val textView: TextView) :
    AdInteractionCallback {
    override fun onAdShowed() {
        // Marked shown before the loading view is hidden and the countdown starts.
        activity.isAdShown = true
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.GONE
        // The timer is stored on the activity as well as started, so the activity keeps a
        // reference to it.
        activity.countDownTimer =
            AdCountdownTimer(textView, activity, activity.findViewById(R.id.interAd_timeAdImage)).also { it.start() }
    }

    /**
     * A failed show closes the activity at once; no countdown starts.
     */
    override fun onAdShowFail(error: IKAdError) = activity.close()

    override fun onAdClick() {}
}

/** The H5 view's first state: the countdown text shown, the close button hidden. */
class InterAdViewUpdater(timeAdText: TextView?, timeAdImage: ImageView?) {
    /**
     * Runs on construction; null views are skipped.
     */
    init {
        timeAdText?.visibility = View.VISIBLE
        timeAdImage?.visibility = View.GONE
    }
}

/** The H5 view's 3 s close countdown: the seconds left in [timeAdText], then the close button. */
class InterAdCountDownTimer(
    private val timeAdText: TextView?,
    private val view: IkmInterAdH5View,
    private val timeAdImage: ImageView?,
) : CountDownTimer(3_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the seconds: at 2,400 ms left the text shows 2, and the first
        // tick, near 3,000 ms, shows 3.
        timeAdText?.text = (millisUntilFinished / 1000).toString()
    }

    override fun onFinish() {
        timeAdText?.visibility = View.GONE
        timeAdImage?.visibility = View.VISIBLE
        // Passes 0 to onDismiss; nothing is called when the view has no callback.
        view.adEventCallback?.onDismiss(0)
    }
}
