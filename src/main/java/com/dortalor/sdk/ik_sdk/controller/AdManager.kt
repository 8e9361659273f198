/*
 * Runs the standard banner format by plugging AdMob, Ad Manager, MAX and Pangle loaders into
 * BaseFormatController, and adds show, preload and retry entry points. A show launches a coroutine
 * in the shared scope and lets AdLoadCoordinator choose between a kept banner and the waterfall.
 * preloadAd launches BannerPreloader the same way. The waterfall path ends in showWidgetSuspend,
 * which loads units in order and falls back to the backup adapter from FetchBannerConfig.
 */
package com.dortalor.sdk.ik_sdk.controller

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
import com.dortalor.sdk.ik_sdk.adconfig.FetchBannerConfig
import com.dortalor.sdk.ik_sdk.ads.AdController as PangleBanner
import com.dortalor.sdk.ik_sdk.ads2.NativeAdShowListener
import com.dortalor.sdk.ik_sdk.ads7.AdLogger
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.database.ConfigRepository
import com.dortalor.sdk.ik_sdk.loader.BannerAdManager
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.max.MaxBannerLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The banner of a placement: one banner per screen, preloaded ahead of its show. */
object AdManager : BaseFormatController() {
    /**
     * Points to the object itself, as a static field for Java callers.
     */
    @JvmField
    val instance = this

    /**
     * Each loader is built on first use and then reused for the object's life, and all are tagged
     * with the "banner" format name.
     */
    val adMobAdapter: BaseNetworkAdLoader by lazy { AdLogger("banner") }
    val adManagerAdapter: BaseNetworkAdLoader by lazy { BannerAdManager("banner") }
    val maxAdapter: BaseNetworkAdLoader by lazy { MaxBannerLoader("banner") }
    val pagAdapter: BaseNetworkAdLoader by lazy { PangleBanner("banner") }

    /**
     * The base class reaches the loaders only through these overrides, via its get*Source methods.
     */
    override val adMob: BaseNetworkAdLoader get() = adMobAdapter
    override val adManager: BaseNetworkAdLoader get() = adManagerAdapter
    override val maxAd: BaseNetworkAdLoader get() = maxAdapter
    override val pagAd: BaseNetworkAdLoader get() = pagAdapter
    /**
     * The log tag is built from format.value, and loadWidgetDetail checks a screen's adFormat
     * against it.
     */
    override val format: IKAdFormat get() = IKAdFormat.BANNER

    /**
     * Read again each time showBackup needs a backup adapter.
     */
    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchBannerConfig()

    /**
     * Read through fetchRewardInterDto, which also stores the result in cachedDto.
     */
    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = ConfigRepository.loadConfigAlt()

    /**
     * Shows the banner of [screen] through [listener]: a kept banner first when
     * [isPreloadEnable], else the waterfall; a ready-ad failure retries once when
     * [isEnableAutoReload].
     */
    fun showAd(
        screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: NativeAdShowListener, isPreloadEnable: Boolean,
        isEnableAutoReload: Boolean,
    ) {
        // Each launch gets its own SupervisorJob as parent, so a failure in one show does not
        // cancel the scope's other launches.
        scope.launch(SupervisorJob()) {
            AdLoadCoordinator(isPreloadEnable, listener, screen, isEnableAutoReload, itemAds).run(this)
        }
    }

    /** Loads the banners of [screen] ahead of its next show; [callback] hears the outcome. */
    fun preloadAd(screen: String, callback: com.dortalor.sdk.ik_sdk.preload.AdLoadListener = PRELOAD_DONE) {
        // Fire and forget: with the default PRELOAD_DONE, no one hears the outcome.
        scope.launch(SupervisorJob()) { BannerPreloader(callback, screen).preload() }
    }

    /**
     * With enabledByFlow set, this gives every network's kept banners through
     * collectPriorities(false); with it off, the list is empty.
     */
    suspend fun loadAdPriorities(enabledByFlow: Boolean): List<SDKAdPriorityDto> =
        if (enabledByFlow) collectPriorities(false) else emptyList()

    /** Shows the banner [controller] keeps; a failure falls back to the backup banner. */
    fun loadWithAdapter(controller: AdNetworkBase, placement: String, request: NativeAdShowListener, detail: IKSdkProdWidgetDetailDto, job: Job) {
        // The show uses the plain show script name. BannerShowListener carries the job, placement
        // and widget settings with the caller's listener.
        controller.showAd(scope, placement, AdScriptName.getShowValue(), BannerShowListener(request, job, placement, detail))
    }

    /** The waterfall of the banner's units, retried once on a ready ad when [isReload]. */
    suspend fun loadFallback(
        enabledByFlow: Boolean, request: NativeAdShowListener, placement: String, isReload: Boolean, detail: IKSdkProdWidgetDetailDto,
    ) {
        // The count is a mutable box handed to RetryAdListener, starting at 1 when isReload and at
        // 0 otherwise.
        val retries = Ref.IntRef()
        retries.element = if (isReload) 1 else 0
        // The error is built up front, and the wrapped listener is how showAdNetwork finds the
        // caller's adListener.
        showAdNetwork(placement, RetryAdListener(request, isReload, retries, placement, detail), detail, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /** Loads the units one after another and shows the first that loads, else the backup. */
    suspend fun showAdNetwork(screen: String?, listener: RetryAdListener?, detail: IKSdkProdWidgetDetailDto?, error: IKAdError?): Any? {
        // Without a listener, or one without an adListener, nothing loads and null returns.
        val target = listener?.adListener ?: return null
        // useReady is false, so the kept-ad step is skipped and the waterfall runs at once, ending
        // in the backup or a failure.
        showWidgetSuspend(screen.orEmpty(), detail, target, false)
        return null
    }

    /** Shows the backup banner [controller] loaded. */
    fun showLoadedBanner(controller: AdNetworkAdapter, screen: String, adListener: AdEventListener2) =
        showFrom(controller, screen, adListener)

    fun showBackupAd(scriptName: String, detail: IKSdkProdWidgetDetailDto, error: IKAdError, listener: NativeAdShowListener) {
        // BackupShowListener adapts the native show listener to the AdEventListener2 that
        // showBackup takes.
        scope.launch(SupervisorJob()) { showBackup(scriptName, detail, error, BackupShowListener(listener)) }
    }

    /** Loads one banner unit; true when it gave a banner. */
    suspend fun loadAdUnit(screen: String?, network: String?, unit: IKAdUnitDto?, listener: AdEventListener2?): Boolean {
        // The deferred is completed before await, so await returns at once with loadAndShowUnit's
        // answer.
        val deferred = CompletableDeferred<Boolean>()
        deferred.complete(loadAndShowUnit(screen.orEmpty(), network, unit, listener))
        return deferred.await()
    }

    /** Loads the banner format (sequential or parallel by its config). */
    suspend fun loadWithFlag(flag: Boolean): Any? {
        // Reads the config before fetchAdapters, which the parallel branch's maxQueue also depends
        // on.
        prepare()
        val adapters = fetchAdapters("") ?: return null
        // runParallel gets the config's maxQueue, or 0 when there is no config.
        return if (flag) runParallel(scope, config?.maxQueue ?: 0, adapters) else runSequential(scope, adapters)
    }

    /**
     * Loads in parallel only when loadMode is exactly "para". A missing config or any other value
     * loads sequentially.
     */
    suspend fun runLoadSteps(): Any? = loadWithFlag(config?.loadMode == "para")

    /** The widget settings of [screen] when they are for a banner. */
    suspend fun loadWidgetDetail(screen: String?, detail: IKSdkProdWidgetDetailDto?): IKSdkProdWidgetDetailDto? =
        detail ?: ConfigRepository.loadConfig(screen)?.takeIf { it.adFormat == format.value }

    /**
     * Adds the kept ads of the network to result in place and returns that same list. A null
     * result or null network adds nothing.
     */
    @JvmStatic
    suspend fun loadNetworkAds(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int): Any? {
        if (result != null && network != null) collectNetwork(prioritized, result, network, count)
        return result
    }

    /** A preload after a show tells no one. */
    private val PRELOAD_DONE = object : com.dortalor.sdk.ik_sdk.preload.AdLoadListener {
        override fun onAdLoaded() {}

        override fun onAdLoadFail(error: IKAdError) {}
    }

    /**
     * Same as collectPriorities on owner, with the default CACHE_SIZE count.
     */
    @JvmStatic
    suspend fun loadAdUnits(owner: AdManager, prioritized: Boolean): List<SDKAdPriorityDto> = owner.collectPriorities(prioritized)
}

