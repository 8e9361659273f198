/*
 * Small pieces shared by the rewarded and rewarded-interstitial flows. RewardShowTracker sends the
 * impression, click and ready events of a format to an AdEventTracker. ShowRewardedAdTask starts a
 * rewarded-interstitial load where only the failure handler hears the outcome. The extensions on
 * RewardedInterstitialManager wrap its sources in Lazy and route a show to loadRewardedAd. A null
 * listener becomes SilentShowCallback, and a missing activity fails at once with
 * CONTEXT_NOT_VALID.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import app.support.AdLoader
import app.support.RewardShowFailHandler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.adconfig.LoadRewardedInterAdConfig
import com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import com.dortalor.sdk.ik_sdk.listener.AdsShowCallback
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import kotlinx.coroutines.delay

// The rewarded flows' small steps (see AdLoadManager, RewardedInterstitialManager, RewardAdController).

/** Tracks the impression, reward and ready steps of a rewarded format. */
class RewardShowTracker(format: String) : AdShowEventListener() {
    /**
     * There is one tracker per listener, tagged with the format passed in.
     */
    private val tracker = AdEventTracker(format)

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        tracker.trackImpression(adNetworkName, screen, scriptName, adUUID)

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        tracker.trackClick(adNetworkName, screen, scriptName, adUUID)

    /**
     * The ready event is tracked as a show, using only the screen and the script name.
     */
    override fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        tracker.trackShow(screen, scriptName)
}

/** A show whose outcome nobody waits for. */
object SilentShowCallback : AdsShowCallback {
    /**
     * Both bodies are empty, so an unheard show's outcome is dropped.
     */
    override fun onAdsDismiss() {}

    override fun onAdsShowFail(error: IKAdError) {}
}

/** Hears a rewarded-interstitial show's steps. */
interface RewardedInterstitialShowListener {
    /**
     * All three are empty by default, so implementers override only the steps they care about.
     */
    fun onAdsShowed() {}

    fun onAdsRewarded() {}

    fun onAdsDismiss() {}
}

/** Hears a rewarded show's steps. */
interface RewardedShowListener {
    fun onAdsShowed() {}

    fun onAdsRewarded() {}

    fun onAdsDismiss() {}
}

/** Holds a show's failure handler. */
interface ShowCallbackHolder {
    /**
     * The single method that both the show paths and the fail handlers call on failure.
     */
    fun onAdsShowFail(error: IKAdError)
}

/** A rewarded-interstitial show whose failure goes to [handler]. */
class ShowRewardedAdTask(private val activity: Activity, private val handler: RewardShowFailHandler, private val screen: String) {
    /**
     * The listener passed here is empty, so only handler learns about a failed show.
     */
    fun run() = RewardedInterstitialManager.loadRewardedAd(
        activity, screen, RewardAdCallback(object : RewardedInterstitialShowListener {}, handler, screen),
    )
}

/** Waits a second for the AdMob show to start. */
class AdMobShowWait {
    /**
     * delay suspends the coroutine for one second without blocking its thread.
     */
    suspend fun run() = delay(1_000)
}

/** A screen's pending load listener as the managers take it. */
class ListenerAdapter(private val listener: AdLoadListener) : AdLoadListener by listener

/**
 * Every AdLoadListener call goes straight through to the wrapped listener by delegation.
 */
class TrackerAdapter(private val listener: AdLoadListener) : AdLoadListener by listener

/** Runs the load step of a loader's waiting callers. */
interface CoroutineOwner {
    /**
     * By default the action is run directly on the calling thread.
     */
    fun run(action: LoadAdsAction) = action.run()
}

class LoadAdsAction(private val adLoader: AdLoader, private val owner: CoroutineOwner) {
    /**
     * Only logs how many listeners are waiting on the loader.
     */
    fun run() = AdLoader.log(adLoader, "loadAd") { "waiting=${adLoader.pendingListeners.size}" }
}

val RewardedInterstitialManager.instance: RewardedInterstitialManager get() = this

/**
 * lazyOf wraps a value already computed, so getAdMobSource runs on every read of this property.
 */
val RewardedInterstitialManager.adMobSource: Lazy<AdNetworkBase> get() = lazyOf(getAdMobSource())

val RewardedInterstitialManager.adManagerSource: Lazy<AdNetworkBase> get() = lazyOf(getAdManagerSource())

/** Loads the rewarded interstitial of [screen]; [listener] hears the outcome. */
fun RewardedInterstitialManager.addScreenListener(screen: String, listener: AdLoadListener) = loadAd(screen, listener)

/** Shows the best kept rewarded interstitial for [screenId] on [activity]; [listener] hears its outcome. */
fun RewardedInterstitialManager.showRewardedAd(
    activity: Activity?, screenId: String, listener: com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback?, callback: Any?,
) {
    // With no listener, failures go to SilentShowCallback and are dropped.
    val target = listener ?: SilentShowCallback
    if (activity == null) {
        // A missing activity fails straight away, before any load starts.
        target.onAdsShowFail(IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.CONTEXT_NOT_VALID))
        return
    }
    // A target that already implements the listener package's AdsShowCallback is passed through.
    // Any other target is wrapped in an object that delegates to it.
    loadRewardedAd(activity, screenId, target as? AdsShowCallback ?: object : AdsShowCallback, com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback by target {})
}

/** The rewarded-interstitial config holder. */
val LoadRewardedInterAdConfig.adapterDto: LoadRewardedInterAdConfig get() = this

/**
 * This and the three operators after it are one-line wrappers that forward to fetch or run.
 */
internal suspend fun FetchRewardDetail.invoke() = fetch()

internal suspend operator fun DelayOneSecond.invoke() = run()

internal suspend operator fun DelayOneSecondLoad.invoke() = run()

internal suspend operator fun DelayOneSecondShow.invoke() = run()
