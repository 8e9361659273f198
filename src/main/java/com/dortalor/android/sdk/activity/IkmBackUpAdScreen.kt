/*
 * Shared logic for the backup ad screens. A subclass supplies the placement and its dismiss
 * listener. The base loads the native into the inter-ad layout and starts a countdown tied to the
 * close button. Each subclass keeps its listener in a static field, and takeDismissListener
 * empties that field as it reads, so only the first finishing screen tells the listener.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener
import com.dortalor.sdk.ik_sdk.ui2.AdCountdownHost
import com.dortalor.sdk.ik_sdk.ui2.AdCountdownTimer
import com.dortalor.sdk.ik_sdk.ui2.AdPlaceholderListener

/**
 * Base of the SDK's backup full-screen screens: the native of [placement] with a 3 s close
 * countdown (the close button shows at once when the native cannot be shown). Leaving tells the
 * screen's dismiss listener once.
 */
abstract class IkmBackUpAdScreen(private val placement: String) : ComponentActivity(), AdCountdownHost {
    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    private var countdown: AdCountdownTimer? = null

    /** Takes (and clears) the screen's dismiss listener. */
    protected abstract fun takeDismissListener(): AdDismissListener?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_activity_inter_ad)
        val adView = requireViewById<IkmWidgetAdView>(R.id.ikm_ad_view)
        val timeText = requireViewById<TextView>(R.id.interAd_timeAdText)
        val close = requireViewById<ImageView>(R.id.interAd_timeAdImage)
        close.setOnClickListener { finish() }
        // Inflated without attaching (false), so loadAd receives the layout unparented.
        val walf = layoutInflater.inflate(R.layout.layout_custom_native_full, adView, false) as IkmWALF
        // The placeholder listener gets the root, the time text and the close button, which are
        // the same views the countdown drives.
        adView.loadAd(walf, placement, AdPlaceholderListener(findViewById(R.id.ikm_ad_root), timeText, close))
        countdown = AdCountdownTimer(timeText, this, close).also { it.start() }
    }

    override fun onDestroy() {
        countdown?.cancel()
        // Only a real finish tells the listener. A destroy for a configuration change leaves the
        // listener for the next instance.
        if (isFinishing) takeDismissListener()?.onAdDismiss()
        super.onDestroy()
    }
}

/** The backup screen of the app-open ad. */
class IkmOpenBackUpAdActivity : IkmBackUpAdScreen("ik_native_ct_op") {
    /**
     * Read-and-clear of b, so a second call gets null.
     */
    override fun takeDismissListener() = b.also { b = null }

    companion object {
        @JvmField
        var b: AdDismissListener? = null
    }
}

/** The backup screen of the interstitial. */
class IkmInterBackUpAdActivity : IkmBackUpAdScreen("ik_native_ct_it") {
    /**
     * Read-and-clear of c, so a second call gets null.
     */
    override fun takeDismissListener() = c.also { c = null }

    companion object {
        @JvmField
        var c: AdDismissListener? = null
    }
}
