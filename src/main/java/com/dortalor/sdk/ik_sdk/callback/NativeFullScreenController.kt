/*
 * Coordinates loading and showing of full-screen native ads across up to four ad networks; the MAX
 * and PAG loaders exist only when their SDK checks pass. A show request goes showAd →
 * showAdIfValid → loadAndShowAdapterAd, which fetches the widget config with retries, filters the
 * screen's adapters, picks the first one whose network has a ready ad and shows it on the main
 * thread. Any failure on that path goes to showFailAd, which shows from the first ready network in
 * a fixed order unless backup is disabled for the item or globally. Other entry points report
 * loaded-ad priorities or readiness, or load one unit and suspend on a CompletableDeferred until a
 * listener completes it. All background work runs in the shared adScope.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader.AdManagerNetwork
import com.dortalor.sdk.ik_sdk.ads7.AdMobNetwork
import com.dortalor.sdk.ik_sdk.config.BackupAdapterRepository
import com.dortalor.sdk.ik_sdk.controller.BaseFormatController
import com.dortalor.sdk.ik_sdk.controller.BaseNetworkAdLoader
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.listener.LoadAdCallback
import com.dortalor.sdk.ik_sdk.listener.ShowAdListener
import com.dortalor.sdk.ik_sdk.livedata.LiveDataAdListener
import com.dortalor.sdk.ik_sdk.max.MaxNetwork
import com.dortalor.sdk.ik_sdk.max.MaxSdkCheck
import com.dortalor.sdk.ik_sdk.pag.PagNetwork
import com.dortalor.sdk.ik_sdk.ads.PagSdkCheck
import com.dortalor.sdk.ik_sdk.sdk.PreloadAdCallback
import com.dortalor.sdk.ik_sdk.sdk.SdkSettings
import com.dortalor.sdk.ik_sdk.utils.SdkLogger
import com.dortalor.sdk.ik_sdk.utils.ShowAdValidator
import com.dortalor.sdk.ik_sdk.utils.launchSupervised
import com.dortalor.sdk.ik_sdk.utils.launchSupervisedOn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal object NativeFullScreenController : BaseFormatController() {
    private const val TAG = "IKNativeFullScreenController_"
    @JvmField val instance = this

    /**
     * These are null when the SDK check fails, so every use below goes through a safe call and
     * treats a missing SDK as "nothing loaded" or "not ready".
     */
    private val maxNetwork by lazy { if (MaxSdkCheck.isAvailable()) MaxNetwork() else null }
    private val adMobNetwork by lazy { AdMobNetwork() }
    private val adManagerNetwork by lazy { AdManagerNetwork() }
    private val pagNetwork by lazy { if (PagSdkCheck.isAvailable()) PagNetwork() else null }

    override val adMob: BaseNetworkAdLoader get() = adMobNetwork
    override val adManager: BaseNetworkAdLoader get() = adManagerNetwork
    override val maxAd: BaseNetworkAdLoader? get() = maxNetwork
    override val pagAd: BaseNetworkAdLoader? get() = pagNetwork
    override val format: IKAdFormat get() = IKAdFormat.NATIVE_FULL

    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? =
        BackupAdapterRepository.getNativeFullBackupAdapter()

    /**
     * There are at most four fetch attempts with a 500 ms pause after each miss, including the
     * last one. If all four miss, the caller waits about 2000 ms and then gets the last successful
     * result, or null if no fetch has ever succeeded.
     */
    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? {
        // --- retry tối đa 4 lần, mỗi lần delay 500ms ---
        repeat(4) {
            val dto = DtoFetcher.getNativeFullScreenDto()
            if (dto != null) {
                cachedDto = dto
                return dto
            }
            delay(500L)
        }
        return cachedDto
    }

    /**
     * Networks are queried in a fixed order (AdMob, Ad Manager, MAX, PAG), with up to 8 ads each,
     * so entries in the list are grouped by network in that order.
     */
    private suspend fun loadAdsAcrossNetworks(forceLoad: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        collectLoadedAdPriorities(forceLoad, priorities, AdNetwork.AD_MOB, 8)
        collectLoadedAdPriorities(forceLoad, priorities, AdNetwork.AD_MANAGER, 8)
        collectLoadedAdPriorities(forceLoad, priorities, AdNetwork.AD_MAX, 8)
        collectLoadedAdPriorities(forceLoad, priorities, AdNetwork.AD_PAG, 8)
        return priorities
    }

    private suspend fun collectLoadedAdPriorities(
        forceLoad: Boolean,
        priorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        count: Int
    ) {
        val loadedAds: List<*> = when (network) {
            AdNetwork.AD_MOB -> adMobNetwork.getLoadedAds(forceLoad, count)
            AdNetwork.AD_MANAGER -> adManagerNetwork.getLoadedAds(forceLoad, count)
            AdNetwork.AD_MAX -> maxNetwork?.getLoadedAds(forceLoad, count) ?: emptyList<Any?>()
            AdNetwork.AD_PAG -> pagNetwork?.getLoadedAds(forceLoad, count) ?: emptyList<Any?>()
            else -> emptyList<Any?>()
        }
        // Dừng ở quảng cáo đầu tiên chưa có dữ liệu
        val iterator = loadedAds.iterator()
        // The scan takes only the leading run of usable ads. For a list of [loaded, loaded, empty,
        // loaded], two priorities are added and the fourth ad is ignored. An element that is not
        // an IKSdkBaseLoadedAd also ends the scan, because the failed cast becomes null.
        while (iterator.hasNext()) {
            val ad = runCatching { iterator.next() as IKSdkBaseLoadedAd }.getOrNull()
            if (ad == null || ad.loadedAd == null) break
            priorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    fun loadAd(screen: String, listener: LoadAdCallback) {
        // The listener must be a PreloadAdCallback. The cast runs before the launch, so a
        // different LoadAdCallback throws on the caller's thread and no load starts.
        val callback = listener as PreloadAdCallback
        adScope.launchSupervised {
            callback.onAdsLoaded(screen, loadAdsAcrossNetworks(false))
        }
    }

    suspend fun loadAdUnitFor(
        adNetworkDto: AdNetworkLoader,
        screen: String,
        scriptName: String,
        adUnitDto: IKAdUnitDto,
        adUnitId: LoadAdListener
    ): Boolean {
        // The function suspends until DeferredLoadAdListener completes this deferred, and returns
        // that Boolean. The wrapped LoadThenShowListener is the only listener given to the
        // network.
        val deferred = CompletableDeferred<Boolean>()
        val scope = adScope
        val loadListener = DeferredLoadAdListener(deferred, adUnitId)
        adNetworkDto.logDebug("showAd load 1")
        adNetworkDto.loadAd(
            scope,
            scriptName,
            screen,
            adUnitDto,
            LoadThenShowListener(adNetworkDto, scope, scriptName, screen, loadListener)
        )
        return deferred.await()
    }

    suspend fun loadAdForNetwork(
        screen: String,
        network: String,
        adUnitDto: IKAdUnitDto,
        listener: LoadAdListener
    ): Boolean {
        SdkLogger.debug(TAG) { "loadAndShowAdNetwork" }
        val scriptName = AdScriptName.getShowValue()
        // When the MAX or PAG SDK is absent, the function returns false without calling the
        // listener. Only an unknown network string reaches the listener, with NO_DATA_TO_LOAD_AD.
        return when (network) {
            AdNetwork.AD_MOB.value -> loadAdUnitFor(adMobNetwork, screen, scriptName, adUnitDto, listener)

            AdNetwork.AD_MANAGER.value -> loadAdUnitFor(adManagerNetwork, screen, scriptName, adUnitDto, listener)

            AdNetwork.AD_MAX.value -> maxNetwork?.let {
                loadAdUnitFor(it, screen, scriptName, adUnitDto, listener)
            } ?: false

            AdNetwork.AD_PAG.value -> pagNetwork?.let {
                loadAdUnitFor(it, screen, scriptName, adUnitDto, listener)
            } ?: false

            else -> {
                listener.onFailed(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), scriptName)
                SdkLogger.debug(TAG) { "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}" }
                false
            }
        }
    }

    /**
     * Networks are checked in fixed order and the check stops at the first ready one. Every check
     * passes false and 8 to isAdReady, whatever forceLoad is.
     */
    suspend fun hasAvailableAd(forceLoad: Boolean): Boolean {
        if (adMobNetwork.isAdReady(false, 8)) return true
        if (adManagerNetwork.isAdReady(false, 8)) return true
        if (maxNetwork?.isAdReady(false, 8) == true) return true
        return pagNetwork?.isAdReady(false, 8) == true
    }

    suspend fun loadSingleAdapterAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto
    ): Any? {
        SdkLogger.debug(TAG) { "loadSingleBackupAd" }
        val scriptName = AdScriptName.getShowValue()

        // Kiểm tra enableBackup
        if (itemAds.enableBackup == false) {
            SdkLogger.debug(TAG) { "loadSingleBackupAd onAdShowFail_ disable backup" }
            return null
        }
        if (!SdkSettings.isBackupAdEnabled) {
            SdkLogger.debug(TAG) { "loadSingleBackupAd onAdShowFail_ disable backup" }
            return null
        }

        // Lấy backup adapter mới nhất
        val backupAdapter = getAdapterDtoForLoad()
        if (backupAdapter == null || !backupAdapter.enable) {
            SdkLogger.debug(TAG) { "loadSingleBackupAd onAdShowFail" }
            return null
        }

        val adUnitDto = getAdUnit(backupAdapter) ?: return null

        // Only MAX or PAG backup adapters can proceed here. An AdMob or Ad Manager backup adapter,
        // or a missing SDK, ends in null.
        val loader: AdNetworkLoader? = when (backupAdapter.adNetwork) {
            AdNetwork.AD_MAX.value -> maxNetwork
            AdNetwork.AD_PAG.value -> pagNetwork
            else -> null
        }
        if (loader == null) {
            SdkLogger.debug(TAG) { "loadSingleBackupAd onAdShowFail_ network invalid" }
            return null
        }

        SdkLogger.debug(TAG) { "loadSingleBackupAd loadSingleAdTimeout" }

        // The result is whatever BackupAdLoadListener completes the deferred with, and the caller
        // stays suspended until then.
        val deferred = CompletableDeferred<Any?>()
        loader.loadAdUnit(adScope, screen, adUnitDto, scriptName, false, BackupAdLoadListener(deferred, loader))
        return deferred.await()
    }

    suspend fun loadAndShowAdapterAd(
        screen: String,
        listener: LoadAndShowAdListener,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        val scriptName = AdScriptName.getShowValue()
        SdkLogger.debug(TAG) { "loadAndShowAd" }
        if (!ShowAdValidator.isValid()) {
            listener.onAdShowFail(error, scriptName, "unknown")
            SdkLogger.debug(TAG) { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }

        //  Lấy cấu hình widget & adapters
        val widgetDto = loadNativeFullScreenDto()
        // A null DTO counts as empty here, so a failed fetch after all retries also falls through
        // to the backup path.
        if (widgetDto?.adapters.isNullOrEmpty()) {
            showFailAd(screen, itemAds, error, listener)
            SdkLogger.debug(TAG) { "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
            return
        }

        //  Lọc các adapter hợp lệ
        val validAdapters = getAdapterList(screen)?.filter { adapter ->
            adapter.disableLoadAndShow != true
        }
        // Adapters with disableLoadAndShow set to true are dropped, while null counts as allowed.
        // Whether the adapter list itself is null or the filter removes everything, both lead to
        // the backup path.
        if (validAdapters.isNullOrEmpty()) {
            showFailAd(screen, itemAds, error, listener)
            return
        }

        // Readiness is checked off the main thread. The result keeps the order of the adapters,
        // and duplicate networks can appear more than once.
        val readyLoaders = withContext(Dispatchers.Default) {
            validAdapters.mapNotNull { adapter ->
                val loader: AdNetworkLoader? = when (adapter.adNetwork) {
                    AdNetwork.AD_MOB.value -> adMobNetwork
                    AdNetwork.AD_MANAGER.value -> adManagerNetwork
                    AdNetwork.AD_MAX.value -> maxNetwork
                    AdNetwork.AD_PAG.value -> pagNetwork
                    else -> null
                }
                loader?.takeIf { it.isAdReady(false, 8) }
            }
        }

        if (readyLoaders.isEmpty()) {
            showFailAd(screen, itemAds, error, listener)
            SdkLogger.debug(TAG) { "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
            return
        }

        // Showing switches to Main, and the job of this Main-context coroutine is passed along to
        // the listener bridge.
        withContext(Dispatchers.Main) {
            loadAdWithListener(readyLoaders.first(), screen, listener, itemAds, coroutineContext.job)
        }
    }

    fun showAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: ShowAdListener,
        enableBackup: Boolean,
        adValid: Boolean
    ) {
        SdkLogger.debug(TAG) { "showAdNormal" }
        // This returns at once. Validation, the config fetch and the show all run later on
        // Dispatchers.Default inside adScope.
        adScope.launchSupervisedOn(Dispatchers.Default) {
            showAdIfValid(adValid, adListener, screen, enableBackup, itemAds)
        }
    }

    suspend fun showAdIfValid(
        adValid: Boolean,
        show: ShowAdListener,
        screen: String,
        enableBackup: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        val scriptName = AdScriptName.getShowValue()
        // An invalid request fails right away with NOT_VALID_ADS_TO_SHOW and never reaches the
        // backup path.
        if (!adValid) {
            show.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, "unknown")
            return
        }
        SdkLogger.debug(TAG) { "showAdNormal_ loadAndShow" }
        // Bộ đếm dùng chung với listener, bắt đầu từ 1
        val showCount = Ref.IntRef()
        showCount.element = 1
        loadAndShowAdapterAd(
            screen,
            LoadAndShowAdListener(show, enableBackup, showCount, screen, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    fun loadAdWithListener(
        adNetworkDto: AdNetworkLoader,
        screenId: String,
        listener: ShowAdListener,
        itemAds: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        val scriptName = AdScriptName.getShowValue()
        SdkLogger.debug(TAG) { "showAdNetwork" }
        adNetworkDto.showAd(adScope, screenId, scriptName, LoadAdListenerBridge(listener, job, screenId, itemAds))
    }

    //------------------------  ON AD SHOW FAIL -----------------------------------
    fun showFailAd(
        screenId: String,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
        listener: ShowAdListener?
    ) {
        SdkLogger.debug(TAG) { "loadAndShowBackupAd" }
        val scriptName = AdScriptName.getShowValue()

        // A disabled item reports "unknown" as the reason, while a global disable reports
        // "disable". In both cases the listener may be null, and then nothing is reported.
        if (itemAds.enableBackup == false) {
            listener?.onAdShowFail(error, scriptName, "unknown")
            SdkLogger.debug(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        if (!SdkSettings.isBackupAdEnabled) {
            listener?.onAdShowFail(error, scriptName, "disable")
            SdkLogger.debug(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        adScope.launchSupervised {
            // listOfNotNull skips the absent MAX or PAG loaders, so the fallback tries AdMob, then
            // Ad Manager, then MAX, then PAG, and shows the first ready one.
            val loader = listOfNotNull<AdNetworkLoader>(adMobNetwork, adManagerNetwork, maxNetwork, pagNetwork)
                .firstOrNull { it.isAdReady(false, 8) }
            if (loader != null) {
                showBackupAd(loader, screenId, listener)
            } else {
                listener?.onAdShowFail(error, scriptName, "unknown")
            }
        }
    }

    fun showBackupAd(
        adNetworkDto: AdNetworkLoader,
        screen: String,
        listener: ShowAdListener?
    ) {
        val scriptName = AdScriptName.getShowValue()
        SdkLogger.debug(TAG) { "showAdNetworkBackup_ showAvailableAd" }
        // The nullable listener is handed over wrapped as is, so a null listener still lets the ad
        // show.
        adNetworkDto.showAd(adScope, screen, scriptName, BackupShowAdListener(listener))
    }

    fun loadAdForLiveData(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: LiveDataAdListener
    ) {
        SdkLogger.debug(TAG) { "showAdNormal" }
        adScope.launchSupervisedOn(Dispatchers.Default) {
            // The listener receives the same fixed-order readiness check as hasAvailableAd. The
            // check runs on Dispatchers.Default, so the callback arrives off the main thread.
            adListener.onAdAvailable(screen, hasAvailableAd(false))
        }
    }
}
