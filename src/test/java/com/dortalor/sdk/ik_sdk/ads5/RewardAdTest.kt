/*
 * Runs RewardAdController against the reward setup that setUpRewardAd makes before each test.
 * Outcome records every callback, in order, in steps, and keeps the error apart in failure. A test
 * can therefore check both the sequence of callbacks and that a no-fill produces no steps at all.
 * The no-fill test calls loadAndShowAd and waits for the failure. The reward test first keeps a
 * PlaceholderRewardedAd with the admob controller, then calls showAd.
 */
package com.dortalor.sdk.ik_sdk.ads5

import ads.sdk.core.AdsShowListener
import ads.sdk.core.RewardAdController
import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.welnoren.chatgpt_openai.feature.chat.PlaceholderRewardedAd
import com.welnoren.chatgpt_openai.feature.chat.setUpRewardAd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's rewarded ad: a reward only for an ad watched to its end; no fill grants nothing. */
@RunWith(RobolectricTestRunner::class)
class RewardAdTest {
    private class Outcome : AdsShowListener {
        /**
         * Entries follow the order of the callbacks. A reward logged before "showed" or after
         * "dismissed" fails the list comparison.
         */
        val steps = mutableListOf<String>()
        var failure: IKAdError? = null

        override fun onAdsShowed() {
            steps += "showed"
        }

        override fun onAdsRewarded() {
            steps += "rewarded"
        }

        override fun onAdsDismiss() {
            steps += "dismissed"
        }

        override fun onAdsShowFail(error: IKAdError) {
            failure = error
        }
    }

    @Before
    fun rewardScreen() {
        setUpRewardAd()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun rewardRequestWithNoFillReportsFailureAndGrantsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = Outcome()
        RewardAdController().loadAndShowAd(activity, "chat_detail", outcome)
        pumpUntil { outcome.failure != null }
        assertEquals(IKSdkErrorCode.NO_AD_FROM_SERVER.code, outcome.failure!!.code)
        // No show also means no reward and no dismiss.
        assertTrue(outcome.steps.isEmpty())
        // The failure is logged under the unit id "reward-unit", the same id the second test uses
        // when it keeps its ad.
        assertTrue(ShadowLog.getLogsForTag("IKAdNetwork").any { it.msg.contains("reward-unit failed") })
    }

    @Test
    fun rewardIsGrantedOnlyWhenTheShownAdIsWatchedToItsEnd() {
        val source = AdLoadManager.admobController.value
        val ad = PlaceholderRewardedAd()
        // The ad is kept, and the call awaited, before showAd runs, so the show has an ad to use
        // without a load.
        runBlocking { source.handleLoadedAd(source.createLoadedAd(1, ad, IKAdUnitDto("reward-unit", 1, null))) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = Outcome()
        RewardAdController().showAd(activity, "chat_detail", outcome)
        pumpUntil { "showed" in outcome.steps }
        // Until the ad closes, "showed" is the only step: no reward is given at show time.
        assertEquals(listOf("showed"), outcome.steps)

        ad.watchToTheEndAndClose()
        pumpUntil { "dismissed" in outcome.steps }
        // After the ad is watched to its end, the reward must come between "showed" and
        // "dismissed", with no failure reported.
        assertEquals(listOf("showed", "rewarded", "dismissed"), outcome.steps)
        assertFalse(outcome.failure != null)
    }
}
