/*
 * Runs the inline banner and MREC format by plugging AdMob, Ad Manager (in inline mode), MAX and
 * Pangle loaders into BaseFormatController under "banner_inline". showAd launches one coroutine
 * that tries the best kept banner when preloading is on, and otherwise runs the showWidgetSuspend
 * waterfall. The other members load the format ahead of shows, one after another or in parallel by
 * the config, and report kept ads for the priority lists.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adconfig.FetchBannerInlineConfig
import com.dortalor.sdk.ik_sdk.admob.AdLogger
import com.dortalor.sdk.ik_sdk.ads.AdController as PangleBanner
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader.BannerAdManager
import com.dortalor.sdk.ik_sdk.max.MaxBannerLoader
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The inline banner and MREC of a placement (up to 250 dp high). */
object ScriptHolder : BaseFormatController() {
    /**
     * Points to the object itself, as a static field for Java callers.
     */
    @JvmField
    val instance = this

    /**
     * Built on first use. Unlike the other loaders, the AdMob one takes no format name, and the Ad
     * Manager one is built with inline = true.
     */
    private val adMobLoader: BaseNetworkAdLoader by lazy { AdLogger() }
    private val adManagerLoader: BaseNetworkAdLoader by lazy { BannerAdManager("banner_inline", inline = true) }
    private val maxLoader: BaseNetworkAdLoader by lazy { MaxBannerLoader("banner_inline") }
    private val pagLoader: BaseNetworkAdLoader by lazy { PangleBanner("banner_inline") }

    override val adMob: BaseNetworkAdLoader get() = adMobLoader
    override val adManager: BaseNetworkAdLoader get() = adManagerLoader
    override val maxAd: BaseNetworkAdLoader get() = maxLoader
    override val pagAd: BaseNetworkAdLoader get() = pagLoader
    override val format: IKAdFormat get() = IKAdFormat.BANNER_INLINE

    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchBannerInlineConfig()

    /**
     * Read through fetchRewardInterDto, which stores the result in cachedDto.
     */
    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = DtoFetcher.loadSdkBannerInline()

    /**
     * Shows the inline banner of [screen]: a kept banner first when [isPreloadEnable] (a failed
     * one goes on with the waterfall), else the waterfall.
     */
    fun showAd(
        screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: WidgetAdListener, isPreloadEnable: Boolean,
        isEnableAutoReload: Boolean,
    ) {
        scope.launch(SupervisorJob()) {
            // prepare runs before kept ads are collected or the waterfall starts.
            prepare()
            // Kept ads are asked for only when preloading is on; with none kept, best is null too.
            val best = if (isPreloadEnable) pickBest(collectPriorities(false)) else null
            val source = sourceFor(best?.adNetwork)
            if (source != null) {
                // A child job of this coroutine that finishes after 1000 ms; InlineBannerListener
                // receives it with the caller's listener, the screen and the settings.
                val job = launch { kotlinx.coroutines.delay(1000L) }
                source.showAd(scope, screen, AdScriptName.getShowValue(), InlineBannerListener(listener, job, screen, itemAds))
            } else {
                // No loader for a kept banner: the waterfall runs with useReady false.
                showWidgetSuspend(screen, itemAds, listener, false)
            }
        }
    }

    /** The waterfall of the inline banner's units, then its backup. */
    fun showAdNetwork(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: WidgetAdListener) {
        // Same as the waterfall branch of showAd, with no kept-ad step.
        scope.launch(SupervisorJob()) { showWidgetSuspend(screen, itemAds, listener, false) }
    }

    suspend fun backupShow(screen: String?, listener: RetryAdListenerAlt?, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError?): Any? {
        // Without a listener, or one without an adListener, nothing is shown and null returns.
        val target = listener?.adListener ?: return null
        // A null error is reported as NO_AD_FROM_SERVER if the backup also fails.
        showBackup(screen.orEmpty(), itemAds, error ?: IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_AD_FROM_SERVER), target)
        return null
    }

    /** The size an inline banner of [adapter] is loaded at for [size]. */
    suspend fun resolveBannerSize(adapter: AdNetworkAdapter?, size: IKAdSizeDto?): IKAdSizeDto = size ?: IKAdSizeDto("adaptive")

    /**
     * Returns the config as it stands after prepare.
     */
    suspend fun startController(): Any? {
        prepare()
        return sdkConfig
    }

    suspend fun loadScripts(parallel: Boolean): Any? {
        prepare()
        val adapters = fetchAdapters("") ?: return null
        // runParallel gets the config's maxQueue, or 0 when there is no config.
        return if (parallel) runParallel(scope, config?.maxQueue ?: 0, adapters) else runSequential(scope, adapters)
    }

    /**
     * Loads in parallel only when loadMode is exactly "para"; any other value or no config loads
     * sequentially.
     */
    suspend fun preloadAll(): Any? = loadScripts(config?.loadMode == "para")

    /**
     * Returns result itself, after adding the network's kept ads when both are non-null.
     */
    @JvmStatic
    suspend fun loadAdNetwork(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, adSize: IKAdSizeDto?, count: Int): Any? {
        if (result != null && network != null) collectNetwork(prioritized, result, network, count)
        return result
    }

    /**
     * Same as collectPriorities on owner, with the default CACHE_SIZE count.
     */
    @JvmStatic
    suspend fun loadAds(owner: ScriptHolder, unused: Any?, prioritized: Boolean): List<SDKAdPriorityDto> = owner.collectPriorities(prioritized)
}
