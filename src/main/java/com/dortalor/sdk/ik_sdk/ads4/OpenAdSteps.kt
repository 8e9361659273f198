/*
 * Callback types and small helpers for the app-open and full-screen native shows. AdShowListener
 * turns an app-open show's dismiss or failure into AdsListener calls. The two reload listeners
 * only log, under AdController's tag. AdNetworkBase.showAd checks the activity first, then whether
 * an ad is ready with a count of 4, and only then starts the backup activity and reports the show.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.content.Intent
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase

/** Hears how an app-open ad show ends: shown (with its priority), closed, or not shown. */
interface OpenAdShowListener {
    /**
     * Empty by default, so implementers only have to handle dismiss and failure.
     */
    fun onAdShowed(adPriority: Int) {}

    fun onAdDismiss()

    fun onAdShowFail(error: IKAdError)
}

/** The caller's side of an app-open ad show. */
interface AdDisplayCallback {
    val listener: OpenAdShowListener
}

/** An app-open show heard as an [AdsListener]'s dismiss or show failure. */
class AdShowListener(private val ads: AdsListener) : AdDisplayCallback {
    /**
     * The listener is created once per AdShowListener and sends every event to the same
     * AdsListener.
     */
    override val listener = object : OpenAdShowListener {
        override fun onAdDismiss() = ads.onAdsDismiss()

        override fun onAdShowFail(error: IKAdError) = ads.onAdsShowFail(error)
    }
}

/** The reload after a closed app-open ad. */
class AdReloadCallback : AdLoadListener {
    /**
     * Only logs; nothing depends on the outcome of the reload after a dismiss.
     */
    override fun onAdLoaded() = AdController.post("loadAd") { "reload after dismiss loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdController.post("loadAd") { "reload after dismiss $error" }
}

/** The reload after an app-open ad that failed to show. */
class AdRetryCallback : AdLoadListener {
    /**
     * Only logs, like AdReloadCallback, but under the show-fail message.
     */
    override fun onAdLoaded() = AdController.post("loadAd") { "reload after show fail loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdController.post("loadAd") { "reload after show fail $error" }
}

/** Tracks the "showed" step of an app-open ad. */
class AdShowHandler : AdEventTracker("open") {
    /**
     * Passes the values unchanged to trackShowed under the "open" format.
     */
    fun handleShown(adNetworkName: String, screen: String, scriptName: String, adPriority: Int, adUUID: String) =
        trackShowed(adNetworkName, screen, scriptName, adPriority, adUUID)
}

/** An adapter's load outcome for the app-open session (see ads3.AdLoadCallback). */
typealias AdLoadCallback = com.dortalor.sdk.ik_sdk.ads3.AdLoadCallback

/** Hears the full-screen native's show: shown, or not shown with its reason. */
interface NativeAdShowListener {
    /**
     * Empty by default; only the failure callback has to be implemented.
     */
    fun onAdShowed(adNetworkName: String, screen: String) {}

    fun onAdShowFail(adNetworkName: String, screen: String, scriptName: String, error: IKAdError)
}

/** Hears the show priority of the full-screen native chosen for the show. */
fun interface NativeFullscreenDisplayListener {
    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun showAd(showPriority: Int)
}

/**
 * Shows this network's kept full-screen native on its SDK screen (the interstitial backup screen);
 * with no activity or nothing kept the listener hears a show failure.
 */
suspend fun AdNetworkBase.showAd(listener: NativeAdShowListener, screen: String, activity: Activity? = null) {
    // The checks run in order: a missing activity is reported before readiness is looked at.
    when {
        activity == null -> listener.onAdShowFail(adNetwork, screen, "", IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        // Asks for readiness with false and 4. A network with nothing ready reports
        // NOT_VALID_ADS_TO_SHOW and an empty script name.
        !isAdReady(false, 4) -> listener.onAdShowFail(adNetwork, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        else -> {
            // onAdShowed follows startActivity at once, so it means the screen was launched, not
            // that the ad was seen.
            activity.startActivity(Intent(activity, IkmInterBackUpAdActivity::class.java))
            listener.onAdShowed(adNetwork, screen)
        }
    }
}

/**
 * This and the next three wrappers each pass the flag unchanged to the matching check job.
 */
internal suspend fun firstCheck(isLoadFromShow: Boolean) = firstCheckJob(isLoadFromShow)

internal suspend fun secondCheck(isLoadFromShow: Boolean) = secondCheckJob(isLoadFromShow)

internal suspend fun thirdCheck(isLoadFromShow: Boolean) = thirdCheckJob(isLoadFromShow)

internal suspend fun fourthCheck(isLoadFromShow: Boolean) = fourthCheckJob(isLoadFromShow)
