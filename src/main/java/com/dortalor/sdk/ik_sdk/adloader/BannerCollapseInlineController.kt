/*
 * Serves the first collapsible banner format, BANNER_COLLAPSE_C1, through BaseFormatController.
 * The base class drives loading and showing. This object supplies the three network loaders, the
 * format, the adapter config and the base DTO query. Each loader is built lazily on first use
 * under the same placement key, so a network that is never touched is never created. Shows run in
 * the inherited scope, each under its own SupervisorJob. A failed show goes to showBackupOrFail,
 * which loads the backup banner unless the widget turns backups off.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adconfig.FetchBannerCollapseInlineConfig
import com.dortalor.sdk.ik_sdk.ads2.AdLoadListener
import com.dortalor.sdk.ik_sdk.ads7.AdLoader as AdMobCollapsibleBanner
import com.dortalor.sdk.ik_sdk.banner.BannerAdHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.controller.AdController
import com.dortalor.sdk.ik_sdk.controller.BaseFormatController
import com.dortalor.sdk.ik_sdk.controller.BaseNetworkAdLoader
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader.BannerAdManager
import com.dortalor.sdk.ik_sdk.max.MaxBannerLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The collapsible inline banner of a placement (the first collapsible widget form). */
object BannerCollapseInlineController : BaseFormatController() {
    /**
     * Built once, on first read of adMob; the other two lazies work the same way.
     */
    val adMobLoaderLazy: Lazy<AdController> = lazy { AdMobCollapsibleBanner("banner_collapse_c1") }
    /**
     * Only the Ad Manager loader is given inline = true.
     */
    val adManagerLoaderLazy: Lazy<AdController> = lazy { BannerAdManager("banner_collapse_c1", inline = true) }
    val maxLoaderLazy: Lazy<MaxBannerLoader> = lazy { MaxBannerLoader("banner_collapse_c1") }

    /**
     * The getters read the lazies on every call, so the first read of adMob, adManager or maxAd
     * creates that loader.
     */
    override val adMob: BaseNetworkAdLoader get() = adMobLoaderLazy.value
    override val adManager: BaseNetworkAdLoader get() = adManagerLoaderLazy.value
    override val maxAd: BaseNetworkAdLoader get() = maxLoaderLazy.value
    /**
     * Reports BANNER_COLLAPSE_C1 as this controller's format to the base class.
     */
    override val format: IKAdFormat get() = IKAdFormat.BANNER_COLLAPSE_C1

    /**
     * The adapter config of this format comes from FetchBannerCollapseInlineConfig and may be
     * null.
     */
    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchBannerCollapseInlineConfig()

    /**
     * Uses the same DtoFetcher query as NativeCollapseController.
     */
    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = DtoFetcher.runQuery()

    suspend fun loadInlineAdapters(): IKAdapterDto? = getAdapterDtoForLoad()

    /**
     * The base class's getAdUnit picks the unit from adapter; the result may be null.
     */
    suspend fun loadAdUnit(adapter: IKAdapterDto): IKAdUnitDto? = getAdUnit(adapter)

    /** The kept banners that fit [adSize]; only banners kept with a priority when not [allowFallback]. */
    suspend fun loadAdsForSize(adSize: IKAdSizeDto?, allowFallback: Boolean): List<SDKAdPriorityDto> =
        collectPriorities(!allowFallback)

    /**
     * Shows the collapsible inline banner of [screen] through [controller]: the best kept banner
     * when [allowFallback], else the waterfall; one retry on a ready ad when [retry].
     */
    fun showAdsCollapse(screen: String, itemAds: IKSdkProdWidgetDetailDto, controller: AdLoadListener, allowFallback: Boolean, retry: Boolean) {
        val retries = Ref.IntRef()
        retries.element = if (retry) 1 else 0
        // The SupervisorJob becomes the task's parent in place of the scope's job, so a failing
        // show cannot cancel scope, and cancelling scope's job does not reach this task.
        scope.launch(SupervisorJob()) {
            // The task gets itemAds, allowFallback, controller and screen, plus true as its last
            // argument. execute runs inside the coroutine, so showAdsCollapse returns before
            // anything is shown.
            with(WidgetAdPriorityShowTask(itemAds, allowFallback, controller, screen, true)) {
                execute()
            }
        }
    }

    /** Shows the banner [adLoader] keeps through [callback]; [showJob] ends once it is handed on. */
    fun loadAndShowAdWithJob(
        adLoader: AdController, placement: String, callback: AdLoadListener?, widgetDetail: IKSdkProdWidgetDetailDto?, showJob: Job,
    ) {
        // Without a callback nothing is shown and showJob is left untouched.
        if (callback == null) return
        // The show runs in scope under the show script name. Its events come back through a
        // BannerCollapseListener built from callback, showJob, the loader's network and
        // widgetDetail.
        adLoader.showAd(scope, placement, AdScriptName.getShowValue(), BannerCollapseListener(callback, showJob, adLoader.adNetwork, widgetDetail))
    }

    /** The waterfall of the units, then the backup. */
    suspend fun showInlineAd(
        allowFallback: Boolean, adListener: AdLoadListener?, placement: String, allowShow: Boolean, widgetDetail: IKSdkProdWidgetDetailDto?,
    ) {
        // A null listener makes this a no-op; otherwise the base class's showWidgetSuspend runs
        // for placement with false as its last argument.
        if (adListener != null) showWidgetSuspend(placement, widgetDetail, adListener, false)
    }

    /** A failed show: the backup banner, else [controller] hears the failure. */
    fun showBackupOrFail(screen: String, widgetDetail: IKSdkProdWidgetDetailDto?, error: IKAdError, controller: AdLoadListener) {
        // Only an explicit false turns backups off. A null widgetDetail, or one whose enableBackup
        // is true, still goes on to the backup.
        if (widgetDetail?.enableBackup == false) {
            // The failure reaches controller with the show script name and "unknown" as its third
            // argument.
            controller.onAdShowFailed(error, AdScriptName.getShowValue(), "unknown")
            return
        }
        // The backup load runs in its own coroutine, so this method returns at once;
        // loadInlineBackupAd gets controller and the original error.
        scope.launch(SupervisorJob()) { loadInlineBackupAd(controller, error, screen, AdScriptName.getShowValue()) }
    }

    /** Shows the backup banner [banner] loaded. */
    fun showLoadedAd(banner: BannerAdHolder, adNetwork: String, listener: AdEventListener2?) {
        // With no listener the banner is not shown.
        if (listener != null) banner.showAd(adNetwork, AdScriptName.getShowValue(), listener)
    }

    /**
     * Loads and shows one unit of network through the base class; a null screen is passed on as an
     * empty string.
     */
    suspend fun loadAdForNetwork(screen: String?, network: String?, unit: IKAdUnitDto?, listener: DelegatingAdListener?): Boolean =
        loadAndShowUnit(screen.orEmpty(), network, unit, listener)

    /**
     * Same as loadAdForNetwork, with the network taken from loader; it is null when loader is
     * null.
     */
    suspend fun loadAdUnitWithLoader(loader: AdController?, screen: String?, unit: IKAdUnitDto?, listener: DelegatingAdListener?): Boolean =
        loadAndShowUnit(screen.orEmpty(), loader?.adNetwork, unit, listener)

    suspend fun loadInlineAds(): Any? {
        // prepare runs before the adapters are fetched, so what it sets up is in place when
        // runSequential starts.
        prepare()
        // When no adapters are found the method returns null before anything runs.
        val adapters = fetchAdapters("") ?: return null
        // Hands the adapters to runSequential in scope and returns its result.
        return runSequential(scope, adapters)
    }

    /**
     * Static form for Java callers; owner's loadAdsForSize does the work.
     */
    @JvmStatic
    suspend fun loadAdsForSize(owner: BannerCollapseInlineController, adSize: IKAdSizeDto?, allowFallback: Boolean): List<SDKAdPriorityDto> =
        owner.loadAdsForSize(adSize, allowFallback)

    @JvmStatic
    suspend fun collectPriorityAds(
        prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, adSize: IKAdSizeDto?, count: Int,
    ): Any? {
        // With a null list or network nothing is collected, and result comes back as given;
        // otherwise network's kept ads are added in place.
        if (result != null && network != null) collectNetwork(prioritized, result, network, count)
        return result
    }
}
