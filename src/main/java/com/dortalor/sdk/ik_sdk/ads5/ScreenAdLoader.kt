/*
 * Loads the reward detail for a screen on the IO dispatcher and rejects screens that have no
 * detail or are not enabled. Otherwise it registers a pending-load listener for that screen with
 * the manager that matches the ad format. Each outcome is logged through the controller under
 * "loadAd"; failures also reach the optional listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import ads.sdk.core.RewardAdController as AdManager
import app.support.LogMessage
import app.support.LogStartShow
import app.support.StringUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScreenAdLoader(
    private val adManager: AdManager,
    private val adListener: AdLoadListener?,
    private val screen: String,
    private val source: String
) {

    suspend fun load() {
        val rewardDetail = withContext(Dispatchers.IO) {
            LoadRewardDetail(adManager, screen).load()
        }

        // A null detail, including the case where the controller has no fetcher, fails with
        // NO_SCREEN_ID_AD; with a null adListener the failure is only logged.
        if (rewardDetail == null) {
            adManager.log("loadAd", LogMessage(screen, 1))
            adListener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // A null enable counts as disabled, the same as false.
        if (rewardDetail.enable != true) {
            adManager.log("loadAd", LogMessage(screen, 2))
            adListener?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        adManager.log("loadAd", LogStartShow(screen, rewardDetail, 0))
        // Rewarded-interstitial screens go to RewardedInterstitialManager and every other format
        // goes to AdLoadManager, each wrapped with this controller and source.
        if (rewardDetail.adFormat == IKAdFormat.REWARD_INTER.value) {
            RewardedInterstitialManager.instance.addScreenListener(
                screen,
                ListenerAdapter(PendingLoadListener(adManager, source))
            )
        } else {
            AdLoadManager.instance.addScreenListener(
                screen,
                TrackerAdapter(PendingLoadTracker(adManager, source))
            )
        }
    }

    private companion object {
        fun buildNoScreenIdMessage(screen: String): String =
            "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"

        fun buildStartShowMessage(screen: String, rewardDetail: IKSdkProdRewardDetailDto): String =
            StringUtils.concatFour("screen = ", screen, ", start show adFormat: ", rewardDetail.adFormat)

        fun buildDisableShowMessage(screen: String): String =
            "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
    }
}
