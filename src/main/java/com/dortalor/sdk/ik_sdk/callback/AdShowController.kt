/*
 * Forwards full-screen native requests to NativeFullScreenController and adapts listeners on the
 * way: an AdEventListener2 is wrapped in an EventRelay that also implements ShowAdListener. The
 * other objects expose the same controller under other names, so every entry point here shares its
 * state. The collect helpers hand a caller's list to the controller and return that same list.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callbacks.EventRelay
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.ShowAdListener
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The full-screen native controller as its listeners ask for it (see [NativeFullScreenController]). */
object AdShowController {
    /** The loader that runs the full-screen native format's in-app flow. */
    @JvmField
    val jobUtils: JobUtils = NativeFullScreenController

    /**
     * Wraps anew on each call, so two calls for the same listener give two distinct relays.
     */
    private fun asShowListener(listener: AdEventListener2?): ShowAdListener = object : EventRelay(listener), ShowAdListener {}

    /** Shows the full-screen native ad of [screen]; one retry on a ready ad when [retry]. */
    fun showNativeFullScreen(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdEventListener2, preload: Boolean, retry: Boolean) =
        NativeFullScreenController.showNativeFullScreen(screen, itemAds, listener, isPreloadEnable = preload, isEnableAutoReload = retry)

    /**
     * The listener is wrapped before the controller sees it, so the failure reaches it through the
     * relay.
     */
    fun onAdShowFail(screen: String, itemAds: IKSdkProdWidgetDetailDto, error: IKAdError, listener: AdEventListener2) =
        NativeFullScreenController.showFailAd(screen, itemAds, error, asShowListener(listener))

    /** Shows a kept full-screen native ad of the screen's adapters through [listener]. */
    suspend fun tryShowAdapters(screen: String?, listener: RetryAdListener?, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError?): Any? {
        // If any of these is missing the show is skipped; the function always returns null.
        if (screen == null || listener == null || itemAds == null) return null
        // A missing error becomes NOT_VALID_ADS_TO_SHOW. The show listener gets false and a fresh
        // counter starting at zero, along with the screen and widget.
        NativeFullScreenController.loadAndShowAdapterAd(
            screen, LoadAndShowAdListener(asShowListener(listener), false, kotlin.jvm.internal.Ref.IntRef(), screen, itemAds), itemAds,
            error ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
        )
        return null
    }

    suspend fun loadAndShowAdapterAd(screen: String?, itemAds: IKSdkProdWidgetDetailDto?): Any? =
        NativeFullScreenController.loadAndShowAdapterAd(screen, itemAds)

    /** Loads the format's ads ahead of a show. */
    suspend fun preloadAds(): Any? = NativeFullScreenController.preloadFormat()

    /** Loads the format's ads again unless one is kept, or in any case when [force]. */
    suspend fun refresh(force: Boolean): Any? =
        if (force || !NativeFullScreenController.hasAvailableAd(false)) NativeFullScreenController.preloadFormat() else null

    /**
     * Same as collectLoadedAds with prioritized false.
     */
    @JvmStatic
    suspend fun collectAds(result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int): Any? =
        collectLoadedAds(false, result, network, count)

    @JvmStatic
    suspend fun collectLoadedAds(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int): Any? {
        // With no list or no network nothing is collected. A null list comes back as null; a given
        // list comes back after the controller has been given it.
        if (result != null && network != null) NativeFullScreenController.collectNetwork(prioritized, result, network, count)
        return result
    }

    /**
     * The owner argument is ignored; this is collectPriorities with prioritized true, while
     * loadAds passes the caller's flag.
     */
    @JvmStatic
    suspend fun filterAds(owner: AdShowController): List<SDKAdPriorityDto> = NativeFullScreenController.collectPriorities(true)

    @JvmStatic
    suspend fun loadAds(owner: AdShowController, prioritized: Boolean): List<SDKAdPriorityDto> =
        NativeFullScreenController.collectPriorities(prioritized)
}

/** Shows a full-screen native widget's adapters (see [NativeFullScreenController]). */
object WidgetAdLoader {
    suspend fun loadAndShowAdapterAd(widgetId: String, itemAds: IKSdkProdWidgetDetailDto): Any? =
        NativeFullScreenController.loadAndShowAdapterAd(widgetId, itemAds)
}

/** Runs the full-screen native format's flows (see [NativeFullScreenController]). */
object AdScriptController {
    val scriptManager: JobUtils get() = NativeFullScreenController
}
