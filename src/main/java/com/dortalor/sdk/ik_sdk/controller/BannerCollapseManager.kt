/*
 * Runs the collapsible banner format by plugging AdMob's collapsible loader and the Ad Manager and
 * MAX banners into BaseFormatController under "banner_collapse", with no Pangle source. Shows go
 * through showWidget with a BannerCollapseCallback around the caller's listener. Failures reported
 * from outside go to the backup adapter from FetchBannerCollapseConfig.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adconfig.FetchBannerCollapseConfig
import com.dortalor.sdk.ik_sdk.ads2.CollapseShowListener
import com.dortalor.sdk.ik_sdk.ads7.AdLoader as AdMobCollapsibleBanner
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader.BannerAdManager
import com.dortalor.sdk.ik_sdk.max.MaxBannerLoader
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The collapsible banner of a placement (AdMob's collapsible form; Ad Manager and MAX banners). */
object BannerCollapseManager : BaseFormatController() {
    /**
     * Points to the object itself, as a static field for Java callers.
     */
    @JvmField
    val instance = this

    /**
     * Built on first use. The AdMob loader is the collapsible one from ads7, not the plain banner
     * loader AdManager uses.
     */
    val adMobLoader: AdController by lazy { AdMobCollapsibleBanner("banner_collapse") }
    val adManagerLoader: AdController by lazy { BannerAdManager("banner_collapse") }
    val maxLoader: MaxBannerLoader by lazy { MaxBannerLoader("banner_collapse") }

    override val adMob: BaseNetworkAdLoader get() = adMobLoader
    override val adManager: BaseNetworkAdLoader get() = adManagerLoader
    /**
     * pagAd keeps the base class's null, so this format has no Pangle source.
     */
    override val maxAd: BaseNetworkAdLoader get() = maxLoader
    override val format: IKAdFormat get() = IKAdFormat.BANNER_COLLAPSE

    override suspend fun getAdapterDtoForLoad(): IKAdapterDto? = FetchBannerCollapseConfig()

    /**
     * Read through fetchRewardInterDto, which stores the result in cachedDto.
     */
    override suspend fun loadNativeFullScreenDto(): IKSdkBaseDto? = DtoFetcher.loadConfigCall()

    /** Shows the collapsible banner of [screen] through [listener]. */
    fun showAd(
        screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: CollapseShowListener, isPreloadEnable: Boolean,
        isEnableAutoReload: Boolean,
    ) {
        // isPreloadEnable becomes useReady, so a kept banner is tried before the waterfall only
        // when it is set.
        showWidget(screen, itemAds, BannerCollapseCallback(listener, screen, itemAds), isPreloadEnable)
    }

    /** A load that failed: the backup banner, else the show fails. */
    fun handleCollapseFail(error: IKAdError, listener: AdEventListener2?) {
        // With a null listener, the launched coroutine does nothing. The screen is empty and no
        // widget settings go along, so enableBackup cannot turn the backup off here.
        scope.launch(SupervisorJob()) { if (listener != null) showBackup("", null, error, listener) }
    }
}
