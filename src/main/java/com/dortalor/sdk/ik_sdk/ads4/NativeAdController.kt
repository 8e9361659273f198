/*
 * Shows the full-screen native as an interstitial, reusing the network loaders that
 * NativeFullScreenController owns. loadAds adds one priority entry per kept ad of a chosen network
 * to a caller's list. showAd starts showAdSequence on the object's own supervisor scope with a
 * fresh list and job holder. isAdReady asks all networks in parallel.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The full-screen native shown as an interstitial: over the full-screen native's network stores
 * (the ones NativeFullScreenController loads), the best kept ad of the four networks is chosen and
 * shown on its SDK screen ([showAdSequence]).
 */
object NativeAdController {
    private const val TAG = "IKNativeFullScreen"

    /**
     * With SupervisorJob, one failed show coroutine does not cancel the others.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * These getters read the controller on every access, so this object and the controller always
     * share the same loader stores.
     */
    val adMobLoader: AdNetworkBase get() = NativeFullScreenController.adMob
    val adManagerLoader: AdNetworkBase get() = NativeFullScreenController.adManager
    val maxLoader: AdNetworkBase? get() = NativeFullScreenController.maxAd
    val pagLoader: AdNetworkBase? get() = NativeFullScreenController.pagAd

    fun logEvent(tag: String, message: () -> String) = AdLogger.log(TAG) { "$tag: ${message()}" }

    /** Adds the kept ads of [network] (at most [count]) to [priorities]. */
    suspend fun loadAds(priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) {
        // The when covers all four networks; a network with no loader returns without adding
        // anything.
        val source = when (network) {
            AdNetwork.AD_MOB -> adMobLoader
            AdNetwork.AD_MANAGER -> adManagerLoader
            AdNetwork.AD_MAX -> maxLoader
            AdNetwork.AD_PAG -> pagLoader
        } ?: return
        // Adds one entry per kept ad, up to count, keeping both of its priorities for ranking
        // later.
        source.getLoadedAds(false, count).forEach {
            priorities.add(SDKAdPriorityDto(network.value, it.adPriority, it.showPriority))
        }
    }

    /** Whether any network keeps a full-screen native. */
    suspend fun isAdReady(): Boolean = CoroutineScope(scope.coroutineContext).parallelCheck(false)

    /** Shows the best kept full-screen native for [screen] on [activity]; [listener] hears the outcome. */
    fun showAd(activity: Activity, screen: String, listener: NativeAdShowListener) {
        scope.launch {
            // Each show gets its own empty priority list and job holder, so concurrent shows do
            // not share state.
            showAdSequence(arrayListOf(), Ref.ObjectRef<Job?>(), { logEvent("showAds") { "showPriority=$it" } }, activity, screen, listener)
        }
    }
}
