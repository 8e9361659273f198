/*
 * Serves the rewarded interstitial format by supplying the inherited JobUtils machinery with its
 * format, its two ad sources and its configuration DTO. Loading and showing each start a coroutine
 * on the inherited coroutineScope and return at once. The load path hands a shared holder, a
 * listener and an empty priority list to ProcessShowAd. collectAdPriorities turns each loaded ad
 * from a source into a network-tagged priority entry.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import kotlin.jvm.internal.Ref
import app.support.RewardShowFailHandler
import app.support.FullScreenStep
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.adconfig.LoadRewardedInterAdConfig
import com.dortalor.sdk.ik_sdk.adconfig.loadInBackground
import com.dortalor.sdk.ik_sdk.ads7.AdMobSource
import com.dortalor.sdk.ik_sdk.b0.x0
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.listener.AdsShowCallback
import com.dortalor.sdk.ik_sdk.loader.AdManagerSource
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.logging.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.z.z0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object RewardedInterstitialManager : JobUtils() {

    /**
     * Lazy, so the loader is built only on first access.
     */
    private val adMobLoader: AdMobSource by lazy { x0() }
    private val adManagerLoader: AdManagerSource by lazy { z0() }
    private val rewardInterFormat: IKAdFormat = IKAdFormat.REWARD_INTER

    @JvmStatic
    suspend fun collectAdPriorities(result: ArrayList<SDKAdPriorityDto>, adNetwork: AdNetwork, position: Int) {

        // Only AD_MOB and AD_MANAGER give entries; any other network gives an empty list and
        // leaves result unchanged.
        val sdkAdPriorityDtos = when (adNetwork) {
            AdNetwork.AD_MOB -> adMobLoader.getLoadedAds(false, position)
            AdNetwork.AD_MANAGER -> adManagerLoader.getLoadedAds(false, position)
            else -> listOf()
        }
        sdkAdPriorityDtos.forEach {
            // Entries are appended, so calls for several networks add to one list, with no
            // duplicate removal.
            result.add(SDKAdPriorityDto(adNetwork.value, it.adPriority, it.showPriority))
        }
    }

    // Runs on Dispatchers.Default
    override suspend fun loadAdsInBackground() = LoadRewardedInterAdConfig.adapterDto.loadInBackground()

    //get ad dto
    override suspend fun fetchRewardInterDto(): IKSdkRewardInterDto? {
        var result: IKSdkRewardInterDto? = null
        // Makes up to 4 attempts with a 500 ms wait after each miss, including the last, so about
        // 2000 ms can pass before the fallback.
        repeat(4) {
            val rewardInterDto = DtoFetcher.getRewardInterDto()
            if (rewardInterDto != null) {
                result = rewardInterDto
                // Caches the found DTO so a later call can still return it if every fetch misses.
                this.rewardInterDto = result
                return result
            } else {
                delay(500)
            }
        }
        // Returns the last cached DTO, which is null if none was ever fetched.
        return this.rewardInterDto
    }

    override fun getAdFormat(): IKAdFormat {
        return rewardInterFormat
    }

    override fun getAdManagerSource(): AdNetworkBase {
        return adManagerLoader
    }

    /**
     * Only the AdMob and Ad Manager sources are used for this format.
     */
    override fun getSecondarySource(): AdNetworkBase? = null


    override fun getTertiarySource(): AdNetworkBase? = null

    override fun getAdMobSource(): AdNetworkBase {

        return adMobLoader
    }

    fun logMessage(message: () -> String) {
        AdLogger.logDebug("IKRewardedInterstitialC") { message() }
    }

    @JvmStatic
    fun logDebug(tag: String, message: () -> String) {
        AdLogger.logDebug("IKRewardedInterstitialC") { "$tag:${message()}" }
    }

    fun loadRewardedAd(activity: Activity, screen: String, callback: AdsShowCallback) {
        logMessage { "screen=$screen start run" }
        // Starts empty; the listener and ProcessShowAd receive the same holder object.
        val holder = Ref.ObjectRef<Any?>()
        val listener =
            RewardedAdListener(callback, holder)
        // A fresh list per call, so concurrent loads do not share priority entries.
        val result = arrayListOf<SDKAdPriorityDto>()
        // Runs off the main thread, and the caller gets no return value.
        coroutineScope.launchWithSupervisorJob(Dispatchers.Default) {
            ProcessShowAd(result, holder, callback, activity, screen, listener).run(this)
        }
    }

    //show ad
    fun showRewardedAd(activity: Activity, screen: String, fullScreenContentCallback: RewardShowFailHandler, callback: FullScreenStep) {
        logDebug("showRewardedAd") { "$screen, start run" }
        // Showing runs on the main dispatcher.
        coroutineScope.launchWithSupervisorJob(Dispatchers.Main) {

            ShowRewardedAdTask(activity, fullScreenContentCallback, screen).run()
        }
    }

    /** The show-step tracker of this format. */
    @JvmStatic
    fun createRewardHelper(manager: RewardedInterstitialManager) = RewardShowTracker("rewarded_inter")

    /**
     * A null list is replaced by a new list the caller never sees, and a null network falls back
     * to AD_MOB.
     */
    @JvmStatic
    suspend fun loadNetworks(result: ArrayList<SDKAdPriorityDto>?, adNetwork: AdNetwork?, position: Int) =
        collectAdPriorities(result ?: arrayListOf(), adNetwork ?: AdNetwork.AD_MOB, position)


}
