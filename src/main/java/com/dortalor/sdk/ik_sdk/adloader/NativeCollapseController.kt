/*
 * Serves the second collapsible format, BANNER_COLLAPSE_C2, as native ads through
 * BaseFormatController. It supplies lazily built AdMob, Ad Manager and MAX wrappers, the format
 * and its adapter config. A show first tries a ready ad when allowReady is set. If it is not set,
 * or showReady returns false, the show falls back to loadAndShowAdFlow, which runs the base
 * waterfall. A failed show goes to handleBackupFailure, which starts a BackupAdShowTask unless the
 * widget turns backups off.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adconfig.FetchBannerCollapseNativeConfig
import com.dortalor.sdk.ik_sdk.ads2.AdSessionController
import com.dortalor.sdk.ik_sdk.ads7.AdMobAdWrapper
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.controller.BaseFormatController
import com.dortalor.sdk.ik_sdk.controller.BaseNetworkAdLoader
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader.AdHolder
import com.dortalor.sdk.ik_sdk.max.MaxAdWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The collapsible native ad of a placement (the second collapsible widget form). */
object NativeCollapseController : BaseFormatController() {
    /**
     * Points at the object itself, so Java callers can reach it as a static field.
     */
    @JvmField
    val instance = this

    /**
     * Each wrapper is built on the first read of its getter below, all under the same placement
     * key.
     */
    val adMobController: Lazy<BaseNetworkAdLoader> = lazy { AdMobAdWrapper("native_collapse") }
    val adManagerController: Lazy<BaseNetworkAdLoader> = lazy { AdHolder("native_collapse") }
    val maxController: Lazy<MaxAdWrapper> = lazy { MaxAdWrapper("native_collapse") }

    /**
     * The getters read the lazies on every call, so the first read creates that network's wrapper.
     */
    override val adMob: BaseNetworkAdLoader get() = adMobController.value
    override val adManager: BaseNetworkAdLoader get() = adManagerController.value
    override val maxAd: BaseNetworkAdLoader get() = maxController.value
    /**
     * Reports BANNER_COLLAPSE_C2 as this controller's format to the base class.
     */
    override val format: IKAdFormat get() = IKAdFormat.BANNER_COLLAPSE_C2

    /**
     * The adapter config of this format comes from FetchBannerCollapseNativeConfig and may be
     * null.
     */
    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchBannerCollapseNativeConfig()

    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = DtoFetcher.runQuery()

    suspend fun fetchNativeAdapters(): IKAdapterDto? = getAdapterDtoForLoad()

    /**
     * The base class's getAdUnit picks the unit from adapter; the result may be null.
     */
    suspend fun loadAdUnit(adapter: IKAdapterDto): IKAdUnitDto? = getAdUnit(adapter)

    /**
     * safeMode is passed to collectPriorities as its prioritized flag.
     */
    suspend fun loadAllNetworks(safeMode: Boolean): List<SDKAdPriorityDto> = collectPriorities(safeMode)

    /**
     * Shows the collapsible native ad of [screen] through [listener]: the best kept ad when
     * [allowReady], else the waterfall; one retry on a ready ad when [retry].
     */
    fun showAd(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdSessionController, allowReady: Boolean, retry: Boolean) {
        val retries = Ref.IntRef()
        retries.element = if (retry) 1 else 0
        // The relay carries the retry flag and a counter that starts at 1 with retry and at 0
        // without. It is built before the launch, so one counter serves the whole show.
        val relay = RetryAdListener(listener, retry, retries, screen, itemAds)
        // The SupervisorJob replaces the scope's job as parent, so a failing show cannot cancel
        // scope, and cancelling scope's job does not stop it.
        scope.launch(SupervisorJob()) {
            // showReady runs only when allowReady is true, and it reports through a
            // CollapseNativeAdListener with no job. The waterfall runs when allowReady is false or
            // showReady returns false; for example, allowReady true with showReady returning false
            // leads to loadAndShowAdFlow.
            if (!(allowReady && showReady(screen, CollapseNativeAdListener(listener, null, screen, itemAds)))) {
                loadAndShowAdFlow(screen, relay, itemAds, null)
            }
        }
    }

    /** Shows the ad [adapter] keeps through [showConfig]; [job] ends once it is handed on. */
    fun loadAdWithJob(adapter: BaseNetworkAdLoader, placement: String, showConfig: AdSessionController, config: IKSdkProdWidgetDetailDto?, job: Job) {
        // The listener is given job, placement and config alongside showConfig; the show runs in
        // scope under the show script name.
        adapter.showAd(scope, placement, AdScriptName.getShowValue(), CollapseNativeAdListener(showConfig, job, placement, config))
    }

    /**
     * Runs the base waterfall for placement with false as its last argument.
     */
    suspend fun showAdSuspend(safeMode: Boolean, showConfig: AdSessionController, placement: String, forceReload: Boolean, config: IKSdkProdWidgetDetailDto?) =
        showWidgetSuspend(placement, config, showConfig, false)

    /** The waterfall of the units, then the backup, told to [listener]. */
    suspend fun loadAndShowAdFlow(screen: String?, listener: RetryAdListener?, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError?): Any? {
        // Shows through the AdSessionController inside listener, not through listener itself;
        // without a listener nothing runs.
        if (listener != null) showWidgetSuspend(screen.orEmpty(), itemAds, listener.listener, false)
        // Always null; the outcome reaches the caller only through the listener.
        return null
    }

    /** A failed show: the MAX backup ad, else [loader] hears the failure. */
    fun handleBackupFailure(placement: String, detail: IKSdkProdWidgetDetailDto?, error: IKAdError, loader: AdSessionController) {
        // Only an explicit false skips the backup; a null detail still starts it.
        if (detail?.enableBackup == false) {
            // The failure reaches loader with the show script name and "unknown" as its third
            // argument.
            loader.onAdShowFailed(error, AdScriptName.getShowValue(), "unknown")
            return
        }
        // The backup runs in its own coroutine, so this method returns at once.
        scope.launch(SupervisorJob()) {
            // The backup task gets loader wrapped in a NativeCollapseListener, plus the original
            // error, the show script name and placement.
            with(BackupAdShowTask(NativeCollapseListener(loader), error, AdScriptName.getShowValue(), placement)) { execute() }
        }
    }

    /** Shows the backup ad [controller] loaded. */
    fun showLoadedAd(controller: com.dortalor.sdk.ik_sdk.adformat.MaxAdWrapper, screen: String, listener: AdEventListener2?) {
        // Nothing is shown without a listener; otherwise showFrom does the show.
        if (listener != null) showFrom(controller, screen, listener)
    }

    /**
     * A null screen is passed on as an empty string.
     */
    suspend fun loadAdForNetwork(screen: String?, network: String?, unit: IKAdUnitDto?, listener: ForwardingAdListener?): Boolean =
        loadAndShowUnit(screen.orEmpty(), network, unit, listener)

    /** Loads [unit] of [network] and waits for the outcome; [listener] hears the ad. */
    suspend fun loadAndAwait(screen: String?, network: String?, unit: IKAdUnitDto?, itemAds: IKSdkProdWidgetDetailDto?, listener: ForwardingAdListener?): Boolean {
        // deferred keeps the first value it gets. That is DeferredAdListener's value if the
        // listener completes deferred while loadAndShowUnit is still running, and
        // loadAndShowUnit's own result otherwise; later complete calls are ignored.
        val deferred = CompletableDeferred<Boolean>()
        // Without a listener, loadAndShowUnit gets null and its result alone completes deferred.
        deferred.complete(loadAndShowUnit(screen.orEmpty(), network, unit, if (listener != null) DeferredAdListener(deferred, listener) else null))
        // deferred is always complete by this line, so await returns at once.
        return deferred.await()
    }

    /**
     * Static form for Java callers; owner's loadAllNetworks does the work.
     */
    @JvmStatic
    suspend fun loadAllNetworks(owner: NativeCollapseController, safeMode: Boolean): List<SDKAdPriorityDto> = owner.loadAllNetworks(safeMode)

    @JvmStatic
    suspend fun collectLoadedAds(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int): Any? {
        // With a null list or network nothing is collected, and result comes back as given.
        if (result != null && network != null) collectNetwork(prioritized, result, network, count)
        return result
    }
}
