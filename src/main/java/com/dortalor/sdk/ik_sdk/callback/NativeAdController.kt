/*
 * Drives native and native-banner ads on top of BaseFormatController by supplying the four network
 * loaders, the format and the config sources it needs. showAd and onAdShowFail launch detached
 * coroutines on the controller's scope. loadDefault walks the sorted unit waterfall.
 * getWidgetLoader and loadWithBackupLoader load the backup adapter and show its ad. Each network
 * loader is built lazily the first time its override property is read, so a network that is never
 * asked for is never constructed.
 */
package com.dortalor.sdk.ik_sdk.callback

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
import com.dortalor.sdk.ik_sdk.adconfig.FetchNativeAdConfig
import com.dortalor.sdk.ik_sdk.ads.NativeAdLoader as PangleNative
import com.dortalor.sdk.ik_sdk.ads7.AdMobAdWrapper
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.EventRelay
import com.dortalor.sdk.ik_sdk.controller.BaseFormatController
import com.dortalor.sdk.ik_sdk.controller.BaseNetworkAdLoader
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.listener.NativeLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdHolder
import com.dortalor.sdk.ik_sdk.max.MaxAdWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The native ad of a placement (native and native-banner widgets). */
object NativeAdController : BaseFormatController() {
    /**
     * Each loader is built only on the first read of its Lazy; the overrides below read value, so
     * touching one of them constructs that loader.
     */
    val admobLoader: Lazy<NativeAdLoader> = lazy { AdMobAdWrapper("native") }
    val adManagerLoader: Lazy<NativeAdLoader> = lazy { AdHolder("native") }
    val maxLoader: Lazy<NativeAdLoader> = lazy { MaxAdWrapper("native") }
    val pangleLoader: Lazy<NativeAdLoader> = lazy { PangleNative("native") }

    override val adMob: BaseNetworkAdLoader get() = admobLoader.value
    override val adManager: BaseNetworkAdLoader get() = adManagerLoader.value
    override val maxAd: BaseNetworkAdLoader get() = maxLoader.value
    override val pagAd: BaseNetworkAdLoader get() = pangleLoader.value
    override val format: IKAdFormat get() = IKAdFormat.NATIVE

    /**
     * This adapter config serves both ordinary loads and, in getWidgetLoader, the backup adapter.
     */
    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchNativeAdConfig()

    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = DtoFetcher.loadConfigNames()

    /**
     * Shows the native ad of [placement] through [listener]: the best kept ad when
     * [enableBackup] lets a kept ad be used, else the waterfall, then the backup; a load that
     * ends with no ad is a failed show.
     */
    fun showAd(placement: String, detail: IKSdkProdWidgetDetailDto, listener: AdEventListener2, enableBackup: Boolean, autoReload: Boolean) {
        // On this path load failures reach the caller as show failures; every other event passes
        // through EventRelay unchanged.
        val relay = object : EventRelay(listener), NativeLoadListener {
            override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) =
                listener.onAdShowFailed(error, scriptName, adNetworkName)
        }
        // Passing a SupervisorJob as the launch context gives the coroutine a new parent, so a
        // failure in it does not cancel the scope's other work.
        scope.launch(SupervisorJob()) { SelectAdPriorityCoroutine(enableBackup, relay, placement, true, detail).run(this) }
    }

    suspend fun loadConfig() = prepare()

    /**
     * Non-preload callers always get an empty list; preload callers get the priorities collected
     * with false.
     */
    suspend fun getAdPriorities(isPreload: Boolean): List<SDKAdPriorityDto> =
        if (isPreload) collectPriorities(false) else emptyList()

    /** The waterfall of the native units, then the backup; [listener] hears the failure. */
    suspend fun loadDefault(isPreload: Boolean, listener: NativeLoadListener, placement: String, showAd: Boolean, widgetDetail: IKSdkProdWidgetDetailDto?) {
        // prepare is awaited before the adapters are read. A placement with no adapters gives an
        // empty waterfall instead of a null.
        prepare()
        val units = sortedUnits(fetchAdapters(placement).orEmpty())
        // The coroutine is given NO_AD_FROM_SERVER as its error and the show script name, because
        // this path loads in order to show.
        with(LoadAdUnitsCoroutine(units, placement, listener, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), AdScriptName.getShowValue(), widgetDetail)) {
            run(scope)
        }
    }

    /** Shows the ad [loader] keeps; [job] ends once it is handed on. */
    fun loadWithLoader(loader: NativeAdLoader, placement: String, listener: NativeLoadListener, widgetDetail: IKSdkProdWidgetDetailDto?, job: Job) {
        // A null widgetDetail is replaced by a default IKSdkProdWidgetDetailDto, so the adapter
        // listener always gets one.
        loader.showAd(scope, placement, AdScriptName.getShowValue(), NativeControllerAdListener(listener, job, placement, widgetDetail ?: IKSdkProdWidgetDetailDto()))
    }

    /** Loads one unit and, when it loads, shows it through [listener]. */
    suspend fun loadAdUnit(placement: String, adNetwork: String, dto: IKAdUnitDto, listener: NativeLoadListener): Boolean =
        loadAndShowUnit(placement, adNetwork, dto, listener)

    /** The backup loader, with its ad loaded, or null when the backup gives none. */
    suspend fun getWidgetLoader(placement: String, widgetDetail: IKSdkProdWidgetDetailDto?): NativeAdLoader? {
        // Only an explicit false turns the backup off; a null detail or a null flag lets it run.
        if (widgetDetail?.enableBackup == false) return null
        // An adapter whose enable is null counts as enabled; only false drops it.
        val adapter = getAdapterDtoForLoad()?.takeIf { it.enable != false } ?: return null
        // A network whose loader is not a NativeAdLoader gives null rather than a cast failure.
        val loader = sourceFor(adapter.adNetwork) as? NativeAdLoader ?: return null
        val unit = getAdUnit(adapter) ?: return null
        // The priority defaults to 0 when the adapter has none. The loader is returned only when
        // loadSingleAd reports true.
        return loader.takeIf { it.loadSingleAd(scope, placement, unit, adapter.showPriority ?: 0, false) }
    }

    /**
     * The listener is wrapped in NullableAdListener before the kept ad is shown.
     */
    fun loadWithBackupLoader(loader: NativeAdLoader, placement: String, listener: NativeLoadListener) =
        showFrom(loader, placement, NullableAdListener(listener))

    /** A shown ad that failed: the backup, else [listener] hears it. */
    fun onAdShowFail(screen: String, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError, listener: AdEventListener2) {
        // Detached on its own SupervisorJob like showAd, so the caller returns at once and the
        // backup attempt runs later.
        scope.launch(SupervisorJob()) { showBackup(screen, itemAds, error, listener) }
    }
}
