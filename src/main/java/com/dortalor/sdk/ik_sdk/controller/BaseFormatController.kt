/*
 * Holds the show and load logic that every in-view format controller shares; subclasses supply
 * only the network loaders, the format and two config lookups. A show runs showWidgetSuspend: an
 * ads-enabled check, then prepare, then optionally a kept ad through showReady. After that come
 * the format's units in sorted order, then showBackup, and fail as the last step. Every failure
 * reaches the listener on the main thread through fail. sourceFor turns a network name into one of
 * this controller's loaders, and prepare and fetchAdapters read the format's config.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.NativeFullscreenEventListener
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An in-view ad format (banner, inline, collapsible, native) across the networks: a show first
 * takes the best ad a network keeps (show priority, then unit priority); with none kept, the
 * format's ad units are loaded one after another in that order and the first that loads is
 * shown; when none loads, the format's backup adapter is tried; else the show fails.
 */
abstract class BaseFormatController : JobUtils() {
    /**
     * A null loader means the format has no source for that network; MAX and Pangle default to
     * null.
     */
    abstract val adMob: BaseNetworkAdLoader?
    abstract val adManager: BaseNetworkAdLoader?
    open val maxAd: BaseNetworkAdLoader? get() = null
    open val pagAd: BaseNetworkAdLoader? get() = null
    abstract val format: IKAdFormat

    /** The last config of the format that was read. */
    var cachedDto: IKSdkBaseDto? = null

    val adScope: CoroutineScope get() = scope

    val adFormat: String get() = format.value

    /**
     * Used by logShowAd, so each format logs under its own tag.
     */
    private val tag: String get() = "IK_" + format.value

    override fun getAdFormat(): IKAdFormat = format

    override fun getAdMobSource(): AdNetworkBase? = adMob

    override fun getAdManagerSource(): AdNetworkBase? = adManager

    override fun getSecondarySource(): AdNetworkBase? = maxAd

    override fun getTertiarySource(): AdNetworkBase? = pagAd

    /** The format's backup adapter. */
    open suspend fun getAdapterDtoForLoad(): IKAdapterDto? = null

    /**
     * The base class's backup lookup, answered by the subclass hook above.
     */
    override suspend fun loadAdsInBackground(): IKAdapterDto? = getAdapterDtoForLoad()

    /** The format's stored config. */
    open suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = null

    /**
     * The config that is read is stored in cachedDto before it is returned.
     */
    override suspend fun fetchRewardInterDto(): IKSdkBaseDto? = loadNativeFullScreenDto()?.also { cachedDto = it }

    /**
     * The first unit with a non-blank id. The result is null when adData is null, empty or all
     * blank, which showBackup treats as no backup.
     */
    suspend fun getAdUnit(adapter: IKAdapterDto): IKAdUnitDto? = adapter.adData?.firstOrNull { !it.adUnitId.isNullOrBlank() }

    /**
     * prepare runs first, then the adapters configured for screen are returned.
     */
    suspend fun getAdapterList(screen: String): List<IKAdapterDto>? {
        prepare()
        return fetchAdapters(screen)
    }

    fun logShowAd(message: String) {
        Log.d(tag, message)
    }

    /** The config of the format, read when it is first asked for. */
    val config: IKSdkBaseDto? get() = sdkConfig

    suspend fun ensureReady() = prepare()

    // ---- what the networks keep ----

    /** The kept ads of [network], as their priorities, added to [result]. */
    suspend fun collectNetwork(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) {
        // A network with no loader in this format adds nothing.
        val source = sourceFor(network.value) ?: return
        // count is passed to getLoadedAds (CACHE_SIZE by default through collectPriorities).
        for (ad in source.getLoadedAds(prioritized, count)) {
            // Each kept ad becomes its own entry, so two ads of one network with equal priorities
            // give two equal entries.
            result.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    /** The kept ads of every network of the format, in the order AdMob, Ad Manager, MAX, Pangle. */
    suspend fun collectPriorities(prioritized: Boolean, count: Int = AdNetworkBase.CACHE_SIZE): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        // Every value of the AdNetwork enum is asked in declared order; networks without a loader
        // are skipped.
        for (network in AdNetwork.values()) collectNetwork(prioritized, result, network, count)
        return result
    }

    /** The best kept ad: highest show priority, then highest unit priority. */
    fun pickBest(priorities: List<SDKAdPriorityDto>): SDKAdPriorityDto? =
        priorities.maxWithOrNull(compareBy({ it.showPriority ?: 0 }, { it.adPriority ?: 0 }))

    /** The units of [adapters] in load order (show priority, then unit priority, highest first). */
    @Suppress("UNCHECKED_CAST")
    suspend fun sortedUnits(adapters: List<IKAdapterDto>): List<Triple<String, Int, IKAdUnitDto>> =
        AdUnitSorter(ArrayList(adapters), null).invokeSuspend(Unit) as List<Triple<String, Int, IKAdUnitDto>>

    // ---- the show ----

    /** Starts a show of the format at [screen]; [listener] hears the ad or the failure. */
    fun showWidget(screen: String, itemAds: IKSdkProdWidgetDetailDto?, listener: AdEventListener2, useReady: Boolean) {
        // The show runs in the shared scope under its own SupervisorJob, so its failure does not
        // cancel the scope's other launches.
        scope.launch(SupervisorJob()) { showWidgetSuspend(screen, itemAds, listener, useReady) }
    }

    suspend fun showWidgetSuspend(screen: String, itemAds: IKSdkProdWidgetDetailDto?, listener: AdEventListener2, useReady: Boolean) {
        // When ads are off, the show fails with USER_PREMIUM before any config is read.
        if (!AdEnabledChecker.isAdEnabled()) {
            fail(listener, IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // prepare runs before both the kept-ad step and fetchAdapters.
        prepare()
        // With useReady, a kept ad ends the show; with none kept, the waterfall goes on.
        if (useReady && showReady(screen, listener)) return
        val adapters = fetchAdapters(screen)
        // A null or empty adapter list goes straight to the backup, with NO_SCREEN_ID_AD as the
        // error to report.
        if (adapters.isNullOrEmpty()) {
            showBackup(screen, itemAds, IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD), listener)
            return
        }
        // Units load one at a time. For example, with show priorities 2 and 1, the unit at 2 loads
        // first, and if it loads, the other is never tried.
        for ((network, showPriority, unit) in sortedUnits(adapters)) {
            // A unit whose network has no loader in this format is skipped, not counted as a
            // failure.
            val source = sourceFor(network) ?: continue
            logShowAd("load $network ${unit.adUnitId}")
            // Only a true load stops the loop; the ad is then shown from the same loader that
            // loaded it.
            if (source.loadSingleAd(scope, screen, unit, showPriority, false)) {
                showFrom(source, screen, listener)
                return
            }
        }
        // Every unit failed or was skipped: the backup runs, and NO_AD_FROM_SERVER is reported if
        // it fails too.
        showBackup(screen, itemAds, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), listener)
    }

    /** Shows the best ad a network keeps; false when none is kept. */
    suspend fun showReady(screen: String, listener: AdEventListener2): Boolean {
        // Kept ads are collected with prioritized false; with none kept, the result is false.
        val best = pickBest(collectPriorities(false)) ?: return false
        // A best entry whose network has no loader also gives false, so the caller goes on to
        // load.
        val source = sourceFor(best.adNetwork) ?: return false
        showFrom(source, screen, listener)
        return true
    }

    /** Hands the next ad [source] keeps to [listener], which shows it. */
    fun showFrom(source: AdNetworkBase, screen: String, listener: AdEventListener2) {
        // Always uses the plain show script name, not one tied to an ad priority.
        source.showAd(scope, screen, AdScriptName.getShowValue(), listener)
    }

    /** Loads the format's backup adapter and shows its ad, or fails the show with [error]. */
    suspend fun showBackup(screen: String, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError, listener: AdEventListener2) {
        // Only an explicit false turns the backup off; null widget settings or a null flag leave
        // it on.
        if (itemAds?.enableBackup == false) {
            fail(listener, error)
            return
        }
        val adapter = getAdapterDtoForLoad()
        // A disabled adapter (enable false) or one without a usable unit counts as no backup;
        // enable null counts as enabled.
        val unit = adapter?.takeIf { it.enable != false }?.let { getAdUnit(it) }
        val source = sourceFor(adapter?.adNetwork)
        if (unit == null || source == null) {
            fail(listener, error)
            return
        }
        logShowAd("loadAndShowBackupAd ${adapter.adNetwork}")
        // The backup unit loads at the adapter's show priority, or 0 when that is unset.
        if (source.loadSingleAd(scope, screen, unit, adapter.showPriority ?: 0, false)) {
            showFrom(source, screen, listener)
        } else {
            fail(listener, error)
        }
    }

    /** The show could not be made: [listener] hears it on the main thread. */
    suspend fun fail(listener: AdEventListener2?, error: IKAdError) {
        logShowAd("onAdShowFail $error")
        // Reported under the network name "unknown" whatever failed. A null listener only gets the
        // log line.
        withContext(Dispatchers.Main) { listener?.onAdShowFailed(error, AdScriptName.getShowValue(), "unknown") }
    }

    /** Loads one unit of [network] and, when it loads, shows it; [job] is cancelled once it is done. */
    suspend fun loadAndShowUnit(screen: String, network: String?, unit: IKAdUnitDto?, listener: AdEventListener2?, job: Job? = null): Boolean {
        // job is cancelled on every path: at once when there is nothing to load, otherwise after
        // the load returns.
        val source = sourceFor(network)
        if (source == null || unit == null) {
            cancelJob(job)
            return false
        }
        // A single unit loads at show priority 0.
        val loaded = source.loadSingleAd(scope, screen, unit, 0, false)
        cancelJob(job)
        // Without a listener, nothing is shown, but the load result is still returned.
        if (loaded && listener != null) showFrom(source, screen, listener)
        return loaded
    }

    /** Shows the format's ad at [screen] through [listener] (a kept ad first when [isPreloadEnable]). */
    fun showNativeFullScreen(
        screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdEventListener2, isPreloadEnable: Boolean,
        isEnableAutoReload: Boolean,
    ) = showWidget(screen, itemAds, listener, isPreloadEnable)

    /** Shows the ad [ad] keeps through [callback]. */
    fun loadAdForListener(ad: com.dortalor.sdk.ik_sdk.callback.AdNetworkAdapter, placementName: String, callback: AdEventListener2?) {
        // Nothing happens unless there is a callback and the ad is also an AdNetworkBase.
        if (callback != null && ad is AdNetworkBase) showFrom(ad, placementName, callback)
    }

    /** Keeps [ad], loaded for [placementName], for the placement's show. */
    fun showAd(ad: IKSdkBaseLoadedAd, adUnitId: String, placementName: String, errorListener: NativeFullscreenEventListener) {
        // An ad of a network with no loader here is reported at once as AD_NETWORK_NULL, and
        // handleLoadedAd is not run.
        val source = sourceFor(ad.adNetwork)
        if (source == null) {
            errorListener.onAdShowFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL), adUnitId, adFormat)
            return
        }
        // handleLoadedAd runs in its own coroutine, so this returns before the ad is handled.
        scope.launch(SupervisorJob()) { source.handleLoadedAd(ad) }
    }

    suspend fun onLoadFail(adUnitId: String, placementName: String, errorListener: NativeFullscreenEventListener, error: IKAdError) {
        logShowAd("$placementName: $adUnitId onLoadFail $error")
        // The failure reaches errorListener on the main thread, with the unit id and the format
        // value.
        withContext(Dispatchers.Main) { errorListener.onAdShowFail(error, adUnitId, adFormat) }
    }

    /** Loads [unit] of [network] for [screen] and shows it through [listener]. */
    suspend fun loadAdUnit(screen: String?, network: String?, unit: IKAdUnitDto?, scriptName: String?, listener: AdEventListener2?): Boolean =
        loadAndShowUnit(screen.orEmpty(), network, unit, listener)

    /** Loads the adapters of [screen] (their units in order) ahead of its show. */
    suspend fun loadAndShowAdapterAd(screen: String?, itemAds: IKSdkProdWidgetDetailDto?): Any? {
        // A null screen becomes an empty name, and no adapters means nothing loads and null
        // returns.
        prepare()
        val adapters = fetchAdapters(screen.orEmpty()) ?: return null
        return runSequential(scope, adapters)
    }

    /** Loads the format (one after another, or several at once for "para") ahead of its shows. */
    suspend fun preloadFormat(): Any? {
        prepare()
        val adapters = fetchAdapters("") ?: return null
        // Loads in parallel only when loadMode is exactly "para", with maxQueue or 0; otherwise
        // units load one after another.
        return if (config?.loadMode == "para") runParallel(scope, config?.maxQueue ?: 0, adapters) else runSequential(scope, adapters)
    }

    // ---- loading ahead ----

    /** Loads the format's ads for [screen] ahead of its show. */
    fun preloadAd(screen: String, listener: AdLoadListener) = loadAd(screen, listener)
}
