/*
 * The rewarded-ad manager: it plugs the AdMob, Ad Manager and optional Pangle rewarded loaders
 * into JobUtils through the source overrides. The Max slot is always null. collectPriority and
 * fetchAdNetworks gather kept ads as priority entries for ranking. showAd checks the activity,
 * whether ads are enabled and whether an ad is already showing, in that order. It then runs
 * ShowAdsCoroutine on the inherited scope, sharing a job holder with RewardAdListener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads.PagSdkCheck
import com.dortalor.sdk.ik_sdk.ads.RewardedAdLoader
import com.dortalor.sdk.ik_sdk.b0.d1
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.z.f1
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The SDK's rewarded ad: the stored reward config's adapters loaded through the AdMob and Ad
 * Manager rewarded loaders (and Pangle's where its SDK is present); a show picks the best kept ad
 * of the networks and shows it ([ShowAdsCoroutine]); with none kept the listener hears
 * NO_AD_FROM_SERVER and nothing is granted.
 */
object AdLoadManager : JobUtils() {
    /**
     * All of this object's log lines go out under this tag.
     */
    private const val TAG = "IKRewardedAd"

    /**
     * Exposes the singleton as a field for Java callers.
     */
    @JvmField
    val instance: AdLoadManager = this

    /**
     * Each loader is created when its Lazy is first read and reused after that.
     */
    val admobController: Lazy<AdNetworkBase> = lazy { d1() }
    val adManagerController: Lazy<AdNetworkBase> = lazy { f1() }
    val maxController: Lazy<AdNetworkBase?> = lazy { null }
    /**
     * Whether the Pangle SDK is present is checked once, on the first read; without it the slot
     * stays null.
     */
    val pangleController: Lazy<AdNetworkBase?> = lazy { if (PagSdkCheck.isAvailable()) RewardedAdLoader() else null }

    /**
     * These overrides are how JobUtils finds the format and each network's loader.
     */
    override fun getAdFormat(): IKAdFormat = IKAdFormat.REWARD

    override fun getAdMobSource(): AdNetworkBase = admobController.value

    override fun getAdManagerSource(): AdNetworkBase = adManagerController.value

    override fun getSecondarySource(): AdNetworkBase? = maxController.value

    override fun getTertiarySource(): AdNetworkBase? = pangleController.value

    /**
     * A failing config read returns null instead of throwing.
     */
    override suspend fun fetchRewardInterDto(): IKSdkBaseDto? = runCatching { DtoFetcher.loadSdkReward() }.getOrNull()

    fun log(message: () -> String) = AdLogger.log(TAG, message)

    /**
     * JvmStatic lets Java call it without going through instance.
     */
    @JvmStatic
    fun log(tag: String, message: () -> String) = AdLogger.log(TAG) { "$tag: ${message()}" }

    fun logDebug(tag: String, message: () -> String) = log(tag, message)

    /** The show-step tracker of the rewarded format. */
    @JvmStatic
    fun getShowListener(manager: AdLoadManager): AdShowEventListener = RewardShowTracker("reward")

    /** Adds the kept ads of [network] (at most [count]) to [priorities]. */
    @JvmStatic
    suspend fun collectPriority(priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int = 8) {
        // A network value with no source adds nothing.
        val source = sourceFor(network.value) ?: return
        source.getLoadedAds(false, count).forEach {
            priorities.add(SDKAdPriorityDto(network.value, it.adPriority, it.showPriority))
        }
    }

    @JvmStatic
    suspend fun loadNetworks(result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int) =
        collectPriority(result ?: arrayListOf(), network ?: AdNetwork.AD_MOB, count)

    /** The kept ads of every network. */
    suspend fun fetchAdNetworks(): ArrayList<SDKAdPriorityDto> {
        val priorities = arrayListOf<SDKAdPriorityDto>()
        // Walks the networks in AdNetwork.values() order, adding at most 8 kept ads from each.
        AdNetwork.values().forEach { collectPriority(priorities, it) }
        return priorities
    }

    /** Whether a rewarded ad is kept ([fromShow]: asked by a show). */
    suspend fun loadAds(fromShow: Boolean): Boolean = sources().any { it.isAdReady(!fromShow, 8) }

    /** Loads the rewarded ad of [screen]; [listener] hears the outcome. */
    fun addScreenListener(screen: String, listener: AdLoadListener) = loadAd(screen, listener)

    /** Whether a show may go ahead now. */
    suspend fun showAd(): Boolean = AdEnabledChecker.isEnabled() && !isAdShowing() && loadAds(true)

    /** Shows the best kept rewarded ad for [screenName] on [activity]; [listener] hears its outcome. */
    fun showAd(activity: Activity?, screenName: String, listener: AdsShowCallback?, showCallback: Any?) {
        // With no listener, failures go to SilentShowCallback and are dropped.
        val target = listener ?: SilentShowCallback
        when {
            // Checked in order: a missing activity, then premium, then an ad already showing.
            activity == null -> target.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            !AdEnabledChecker.isEnabled() -> target.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            isAdShowing() -> target.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            else -> {
                // The holder is shared by the listener and the show coroutine, so both can reach
                // the same show job.
                val jobHolder = Ref.ObjectRef<Job?>()
                val events = RewardAdListener(target, jobHolder)
                // ShowAdsCoroutine runs on the scope inherited from JobUtils, so this method
                // returns before the show starts.
                scope.launch {
                    with(ShowAdsCoroutine(arrayListOf(), jobHolder, target, activity, screenName, events)) { start() }
                }
            }
        }
    }
}
