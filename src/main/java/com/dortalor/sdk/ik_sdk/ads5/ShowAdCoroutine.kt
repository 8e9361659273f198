/*
 * Looks up the reward configuration for one screen off the main thread, then reports a failure to
 * the optional listener or hands the show to one of two managers. Lookup happens first, and the
 * show is reached only when a configuration exists and is enabled. The ad format then picks the
 * path: the rewarded-interstitial manager for REWARD_INTER, AdLoadManager for anything else. Both
 * paths get the listener stored under listenerKey in tracker.listeners and the activity from the
 * weak reference.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity

import ads.sdk.core.AdsShowListener
import ads.sdk.core.RewardAdController

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowAdCoroutine(
    private val tracker: RewardAdController,
    private val adsListener: AdsShowListener?,
    private val activityRef: WeakReference<Activity>,
    private val screen: String,
    private val listenerKey: String,
){
    suspend operator fun invoke() {
        // The lookup runs on Dispatchers.IO, and withContext switches back to the caller's
        // dispatcher before the checks and show calls below run.
        val rewardDetail = withContext(Dispatchers.IO) {
            FetchRewardDetail(tracker, screen).invoke()
        }
        if(rewardDetail == null) {
            tracker.log("showAd") { logNoScreenIdFail(screen) }
            adsListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // Comparing with != true treats a null enable flag the same as false, so only an explicit
        // true lets the show go ahead.
        if(rewardDetail.enable != true) {
            tracker.log("showAd") { logDisableShowFail(screen) }
            adsListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        tracker.log("showAd") { logStartShow(screen, rewardDetail) }
        if (rewardDetail.adFormat == IKAdFormat.REWARD_INTER.value) {
            RewardedInterstitialManager.instance.showRewardedAd(
                activity = activityRef.get(),
                screenId = screen,
                listener = tracker.listeners[listenerKey],
                callback = null,
            )
        } else {
            AdLoadManager.showAd(
                activity = activityRef.get(),
                screenName = screen,
                listener = tracker.listeners[listenerKey],
                showCallback = null
            )
        }
    }

    companion object {
        /**
         * Builders for the log messages, each passed inside a lambda to tracker.log.
         */
        fun logNoScreenIdFail(screenId: String) = "screen = $screenId, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        fun logStartShow(screenId: String, rewardDetail: IKSdkProdRewardDetailDto) = "screen = $screenId, start show adFormat: ${rewardDetail.adFormat}"
        fun logDisableShowFail(screenId: String) = "screen = $screenId, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
    }
}
