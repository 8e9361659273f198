/*
 * Loads and shows the app-open ad through a shared supervisor scope. loadAds reads the enabled
 * adapters, runs one load per adapter in parallel and succeeds if at least one did not fail.
 * showAd checks that ads are enabled and that no ad is already showing, then picks the source
 * whose best kept ad ranks highest. It starts a 10-second timeout job, kept in a shared Ref,
 * before asking that source to show. The isShowing flag is mirrored into AdState, so other formats
 * can see an open ad on screen. showCustom is the fallback after a failed show: it opens the
 * full-screen native screen when one is ready, otherwise it reports the failure.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.content.Intent
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.adconfig.LoadOpenAdConfig
import com.dortalor.sdk.ik_sdk.admob.AdMobLoader
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.logging.AdState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The SDK's app-open ad: loads the open adapters of the stored config (else the bundled open unit)
 * through the AdMob and Ad Manager open loaders, and shows the best kept one on an activity. A show
 * that cannot happen falls back to the full-screen native open screen when one is kept, else ends
 * in the caller's show failure.
 */
object AdController {
    /**
     * Every log line of this object goes out under this tag, with the step name in front of the
     * message.
     */
    private const val TAG = "IKAppOpenAd"

    /** How long a started show may take before it counts as failed. */
    const val SHOW_TIMEOUT_MS = 10_000L

    /**
     * With SupervisorJob, one failed load or show does not cancel its siblings. Work runs on
     * Default, so UI calls must switch to Main.
     */
    @JvmField
    val adScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The loaders are created on first use and then reused by every load and show.
     */
    val adMobLoader: AdNetworkBase by lazy { AdMobLoader() }
    val adManagerLoader: AdNetworkBase by lazy { AdMobLoader(AdNetwork.AD_MANAGER) }

    /** The SDK in this tree has no MAX or Pangle open-ad loader. */
    val adMaxLoader: AdNetworkBase? = null
    /**
     * Null loaders drop out of readySource through listOfNotNull.
     */
    val adPagLoader: AdNetworkBase? = null

    /**
     * Volatile so that show coroutines on other threads read the latest value.
     */
    @Volatile
    var isShowing = false
        set(value) {
            field = value
            AdState.isShowingAd = value
        }

    /**
     * The message lambda is evaluated only if AdLogger calls it.
     */
    fun post(tag: String, message: () -> String) = AdLogger.log(TAG) { "$tag: ${message()}" }

    fun logAction(tag: String, message: () -> String) = post(tag, message)

    /** The open adapters: the stored config's, else the bundled open unit. */
    private suspend fun adapters(): List<IKAdapterDto> {
        // A failing config read counts as no config. An adapter whose enable is null counts as
        // enabled.
        val stored = runCatching { DtoFetcher.loadConfigs()?.adapters }.getOrNull().orEmpty().filter { it.enable != false }
        // Sorted by showPriority, highest first, with null taken as 0. For example, priorities 3,
        // null and 5 load in the order 5, 3, null.
        if (stored.isNotEmpty()) return stored.sortedByDescending { it.showPriority ?: 0 }
        // Falls back to the bundled unit; if that also throws or returns null, the list is empty.
        return listOfNotNull(runCatching { LoadOpenAdConfig.load() }.getOrNull())
    }

    /** Loads every open adapter at once; true when one of them loaded an ad. */
    suspend fun loadAds(): Boolean {
        // When ads are disabled nothing is loaded and the result is false.
        if (!AdEnabledChecker.isEnabled()) return false
        val list = adapters()
        if (list.isEmpty()) return false
        // Starts at the adapter count; each adapter's callback lowers it once.
        val finished = AtomicInteger(list.size)
        val failures = AtomicInteger(0)
        // coroutineScope returns only after every launched load has finished.
        coroutineScope { list.forEach { launch { loadFirstAd(it, adScope, finished, failures) } } }
        // Succeeds unless every adapter failed. For example, 3 adapters with 2 failures gives
        // true; 3 failures gives false.
        return failures.get() < list.size
    }

    /** Loads the open ad for [screen]; [listener] hears the outcome. */
    fun reloadAd(screen: String, listener: AdLoadListener) {
        // The listener is called from adScope's Default thread, not the main thread.
        adScope.launch {
            post("loadAd") { "screen=$screen" }
            if (loadAds()) listener.onAdLoaded() else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    /** The network keeping the best open ad, if any. */
    suspend fun readySource(): AdNetworkBase? =
        listOfNotNull(adMobLoader, adManagerLoader, adMaxLoader, adPagLoader)
            .mapNotNull { source -> source.getLoadedAds(false, 8).maxByOrNull { it.adPriority }?.let { source to it } }
            .maxWithOrNull(compareBy({ it.second.adPriority }, { it.second.showPriority }))
            ?.first

    /**
     * True when any network holds a kept open ad.
     */
    suspend fun isAdAvailable(): Boolean = readySource() != null

    /** Shows the open ad of [screen] on [activity]; [callback]'s listener hears the outcome. */
    fun showAd(activity: Activity, screen: String, callback: AdDisplayCallback) {
        adScope.launch {
            // Holds the timeout job so the event callback can reach it after the show starts.
            val session = Ref.ObjectRef<Job?>()
            val events = AdEventCallback(session, callback, activity)
            // The disabled check comes first, so a premium user gets USER_PREMIUM even while
            // another ad is showing.
            val failure = when {
                !AdEnabledChecker.isEnabled() -> IKSdkErrorCode.USER_PREMIUM
                isShowing || AdState.isShowingAd -> IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                else -> null
            }
            // The ready source is only looked up when no failure was found.
            val source = if (failure == null) readySource() else null
            if (source == null) {
                withContext(Dispatchers.Main) {
                    // If there was no failure code, no source was ready, so NO_AD_FROM_SERVER is
                    // reported. The failure is sent on Main with an empty network name.
                    events.onAdShowFailed("", screen, "", IKAdError(failure ?: IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
                return@launch
            }
            // The timer starts before the show. After 10 seconds it reports "show time-out" unless
            // the job kept in session is cancelled first.
            session.element = adScope.launch {
                delay(SHOW_TIMEOUT_MS)
                withContext(Dispatchers.Main) {
                    events.onAdShowFailed(source.adNetwork, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW, "show time-out"))
                }
            }
            // The show is handed to the chosen source together with the same events object that
            // the timer uses.
            source.showAd(activity, screen, AdScriptName.getShowValue(), events)
        }
    }

    /**
     * An open ad that failed to show: with a full-screen native kept, the open screen stands for it
     * (its close is the dismiss); otherwise the failure goes on to [callback].
     */
    suspend fun showCustom(activity: Activity, screen: String?, error: IKAdError, callback: AdDisplayCallback) {
        // The fallback needs ads enabled and a full-screen native already kept; otherwise the
        // original error is passed on.
        if (AdEnabledChecker.isEnabled() && NativeFullScreenController.hasAvailableAd(false)) {
            // The static listener is set before the activity starts, so that closing the screen
            // reaches the caller's dismiss.
            IkmOpenAdActivity.c = com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener { callback.listener.onAdDismiss() }
            // Activities must be started from the main thread, hence the switch.
            withContext(Dispatchers.Main) { activity.startActivity(Intent(activity, IkmOpenAdActivity::class.java)) }
        } else {
            callback.listener.onAdShowFail(error)
        }
    }
}
