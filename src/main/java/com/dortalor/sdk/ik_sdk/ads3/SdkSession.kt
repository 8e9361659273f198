/*
 * Runs interstitials on a background scope. loadAd wraps the caller's listener in a chain of load
 * callbacks and runs a load task, and loadAdapters loads a label's adapters in parallel.
 * showInterstitial uses readySource to pick the network whose kept ad ranks highest. It then arms
 * a ten-second time-out and asks that network to show through an event listener. Every refusal
 * reaches the listener's onAdShowFail on the main thread. The global AdState showing flag blocks a
 * second show.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import android.content.Intent
import app.support.AdContext
import app.support.core.InterstitialPreloadState
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads7.AdMobLoader
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener as LoadOutcomeListener
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.listener.AdDismissListener
import com.dortalor.sdk.ik_sdk.loader.AdManagerLoader
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.logging.AdState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The SDK's interstitial: loads the interstitial adapters of a label from the stored config
 * (AdMob and Ad Manager units, each adapter's units in priority order), keeps the loaded ads in the
 * networks' stores, and shows the best kept one on an activity. A show that cannot happen (premium
 * user, another ad on screen, nothing kept, a network failure or the show time-out) ends in the
 * listener's [AdDismissListener.onAdShowFail], so the caller goes on.
 */
object SdkSession {
    private const val TAG = "IKInterstitialAd"

    /** How long a started show may take before it counts as failed. */
    const val SHOW_TIMEOUT_MS = 10_000L

    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val dtoFetcher: DtoFetcher get() = DtoFetcher

    /** The stored interstitial config (its adapters), read by [awaitReady]. */
    @Volatile
    var baseDto: IKSdkBaseDto? = null

    val adMobLoader: Lazy<AdNetworkBase> = lazy { AdMobLoader() }
    val adManagerLoader: Lazy<AdNetworkBase> = lazy { AdManagerLoader() }
    /**
     * These two always give null, so listOfNotNull in readySource leaves MAX and Pangle out.
     */
    val adMaxLoader: Lazy<AdNetworkBase?> = lazy { null }
    val adPagLoader: Lazy<AdNetworkBase?> = lazy { null }

    @Volatile
    var lastInterstitialShownAt = 0L

    @Volatile
    var isShowing = false
        private set

    /** The H5 interstitial's preload. */
    val h5Preload = InterstitialPreloadState()

    fun track(message: () -> String) = AdLogger.log(TAG, message)

    fun trackEvent(tag: String, message: () -> String) = AdLogger.log(TAG) { "$tag: ${message()}" }

    fun trackLoadEvent(tag: String, message: () -> String) = trackEvent(tag, message)

    /** Reads the stored interstitial config (kept if the store has none). */
    suspend fun awaitReady() {
        // A read that throws or gives null keeps the config that was read before.
        baseDto = runCatching { DtoFetcher.loadSdkInter() }.getOrNull() ?: baseDto
    }

    /** Loads every adapter at once; [listener] hears loaded if any adapter loaded an ad. */
    suspend fun loadAdapters(adapters: List<IKAdapterDto>, listener: AdLoadCallback) {
        // These counters are shared by every adapter coroutine. coroutineScope returns only after
        // all of those coroutines end.
        val remaining = AtomicInteger(adapters.size)
        val failures = AtomicInteger(0)
        coroutineScope {
            adapters.forEach { launch { LoadFirstAdCoroutine(it, scope, remaining, failures).loadFirstAdInner() } }
        }
        // The load counts as loaded when at least one adapter did not fail. With 3 adapters and 2
        // failures, 2 < 3 gives loaded, and 3 failures give a failure. An empty list gives 0 < 0,
        // which is a failure.
        if (failures.get() < adapters.size) {
            listener.onAdLoaded()
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    /** Loads the interstitials of [label] (the "start" adapters when the label has none). */
    fun loadAd(label: String, listener: LoadOutcomeListener?) {
        // Returns at once. The caller's listener, which may be null, is innermost in the wrapper
        // chain.
        scope.launch { AdLoadTask(AdLoadCallback(AdLoadListener(ForwardingLoadHandler(listener))), label).run() }
    }

    /** After a show of [screen], loads its next interstitial. */
    fun attachAdListener(screen: String, listener: LoadOutcomeListener) = loadAd(screen, listener)

    fun setShowingState(showing: Boolean) {
        // showCore checks this global flag to refuse a second show.
        isShowing = showing
        AdState.isShowingAd = showing
    }

    /** The network keeping the best interstitial (ad priority, then show priority), if any. */
    suspend fun readySource(): AdNetworkBase? =
        listOfNotNull(adMobLoader.value, adManagerLoader.value, adMaxLoader.value, adPagLoader.value)
            .mapNotNull { source -> source.getLoadedAds(false, 8).maxByOrNull { it.adPriority }?.let { source to it } }
            .maxWithOrNull(compareBy({ it.second.adPriority }, { it.second.showPriority }))
            ?.first

    suspend fun checkReady(showLog: Boolean): Boolean {
        val ready = readySource() != null
        if (showLog) track { "checkReady $ready" }
        return ready
    }

    /**
     * The app's interstitial before a screen change: shows the interstitial of [screen] on
     * [activity] when one is kept, then runs [next] once on the main thread, when the ad is closed
     * or cannot be shown (at once without an activity).
     */
    fun showAdThen(activity: Activity?, screen: String, next: () -> Unit) {
        // With no activity nothing can be shown, so next runs at once on the caller's thread.
        if (activity == null) {
            next()
            return
        }
        val once = java.util.concurrent.atomic.AtomicBoolean(false)
        // The flag lets next run only once, even when a failure such as the time-out and a later
        // dismiss both arrive. It always runs on the main thread.
        val goOn = { if (once.compareAndSet(false, true)) scope.launch(Dispatchers.Main) { next() } }
        showInterstitial(activity, screen, object : AdDismissListener {
            override fun onAdDismiss() {
                goOn()
            }

            override fun onAdShowFail(error: IKAdError) {
                track { "showAdThen screen=$screen not shown: $error" }
                goOn()
            }
        })
    }

    /**
     * Shows the interstitial of [screen] on [activity]; [listener] hears it closed or not shown.
     * [isCustom] lets a failed show fall back to the full-screen native screen.
     */
    fun showInterstitial(
        activity: Activity, screen: String, listener: AdDismissListener, isCustom: Boolean = false,
        adContext: AdContext? = null,
    ) {
        track { "showInterstitial screen=$screen" }
        // Returns at once, and a missing context becomes AdContext.None.
        scope.launch { showCore(activity, screen, listener, isCustom, adContext ?: AdContext.None) }
    }

    private suspend fun showCore(
        activity: Activity, screen: String, listener: AdDismissListener, isCustom: Boolean, adContext: AdContext,
    ) {
        // Holds the time-out job, and both the session and the event listener receive it.
        val holder = Ref.ObjectRef<Any?>()
        val session = InterstitialAdListener(listener, adContext, holder, screen, listener)
        val events = AdEventListener(holder, session, isCustom, activity)
        // The checks run in this order, so a premium user gets USER_PREMIUM even while another ad
        // is on screen.
        val failure = when {
            !AdEnabledChecker.isEnabled() -> IKSdkErrorCode.USER_PREMIUM
            AdState.isShowingAd -> IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
            screenDisabled(screen) -> IKSdkErrorCode.DISABLE_SHOW
            else -> null
        }
        val source = if (failure == null) readySource() else null
        if (source == null) {
            // Except for premium users, a load for this screen starts, so a later show may find an
            // ad.
            if (failure != IKSdkErrorCode.USER_PREMIUM) attachAdListener(screen, NoOpAdShowListener())
            withContext(Dispatchers.Main) {
                // When no check refused the show, the only cause left is that no ad was kept,
                // reported as NO_AD_FROM_SERVER.
                events.onAdShowFailed("", screen, "", IKAdError(failure ?: IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
            return
        }
        session.showLoading(0)
        // Armed before the network is asked, so a show that never reports back still ends as a
        // time-out failure after 10 s.
        holder.element = scope.launch {
            delay(SHOW_TIMEOUT_MS)
            withContext(Dispatchers.Main) {
                events.onAdShowFailed(source.adNetwork, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW, "show time-out"))
            }
        }
        source.showAd(activity, screen, AdScriptName.getShowValue(), events)
    }

    /** Whether the stored per-screen interstitial settings turn [screen] off. */
    private suspend fun screenDisabled(screen: String): Boolean {
        // Only a map item whose enable is exactly false turns the screen off. A missing item, any
        // other value or a failed read leaves the screen on.
        val item = runCatching { DtoFetcher.findByKey(screen) }.getOrNull() as? Map<*, *> ?: return false
        return item["enable"] == false
    }

    /**
     * A custom show that failed: with a full-screen native kept, its screen stands for the
     * interstitial ([listener] hears it closed); otherwise the failure goes on to [listener].
     */
    suspend fun handleShowFail(activity: Activity, screen: String, error: IKAdError, listener: AdDismissListener) {
        if (NativeFullScreenController.hasAvailableAd(false)) {
            // Stored before the activity starts, so the native screen can report its close to this
            // listener.
            IkmInterAdActivity.dismissListener = listener
            activity.startActivity(Intent(activity, IkmInterAdActivity::class.java).putExtra(IkmInterAdActivity.EXTRA_SCREEN, screen))
        } else {
            listener.onAdShowFail(error)
        }
    }

    /** Preloads the H5 interstitial of [label] on [activity]. */
    fun preloadInterHp5(activity: Activity, label: String) {
        // Every H5 preload shares the one h5Preload state.
        scope.launch { PreloadInterstitialTask(label, h5Preload, activity).run() }
    }
}
