/*
 * Checks SdkSession.showAdThen, which takes an activity, a screen-change name and a continuation
 * to run afterwards. Before each test, one admob inter adapter with a single unit is written to
 * the SDK's store. One test leaves that unit unfilled and expects both the continuation and a
 * logged failed load. The other first hands a PlaceholderInterstitial to the admob loader and
 * expects the continuation to wait until the ad is dismissed. PlaceholderInterstitial keeps the
 * callback the SDK gives it, so the test can end the ad itself.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The interstitial asked for before a screen change: the app always goes on to the screen. */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    /** An interstitial a network handed over; the test closes it. */
    private class PlaceholderInterstitial : InterstitialAd() {
        /**
         * Set once the SDK installs its callback; the wait on it shows that the ad has been set up
         * for showing.
         */
        var steps: FullScreenContentCallback? = null

        override fun getResponseInfo(): ResponseInfo? = null

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            steps = callback
        }

        /**
         * Reports the ad as shown through the kept callback and does nothing more. The ad stays
         * open until the test calls onAdDismissedFullScreenContent.
         */
        override fun show(activity: Activity) {
            steps?.onAdShowedFullScreenContent()
        }
    }

    @Before
    fun interConfig() = runBlocking {
        // Start-up work is joined first, so its own config writes cannot come after this row and
        // replace it.
        AdLogger.job.children.toList().joinAll()
        runBlocking(Dispatchers.IO) {
            val dao = DtoFetcher.getDao()!!
            dao.deleteAllSDKInter()
            dao.insertSDKInter(IKSdkInterDto().apply {
                adapters = listOf(IKAdapterDto("admob", 1, true, null, null, "start", listOf(IKAdUnitDto("inter-unit", 1, null))))
            })
        }
    }

    private fun pumpUntil(seconds: Int = 60, done: () -> Boolean) {
        // The seconds parameter lets a test wait briefly for something it expects not to happen.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun screenChangeGoesOnWhenNoInterstitialFills() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var wentOn = false
        SdkSession.showAdThen(activity, "home_to_chat") { wentOn = true }
        pumpUntil { wentOn }
        assertTrue(wentOn)
        // The screen's next interstitial was asked of its network, which had none.
        pumpUntil { ShadowLog.getLogsForTag("IKAdNetwork").any { it.msg.contains("inter-unit failed") } }
        assertTrue(ShadowLog.getLogsForTag("IKAdNetwork").any { it.msg.contains("inter-unit failed") })
    }

    @Test
    fun screenChangeWaitsForAShownInterstitialToClose() {
        val source = SdkSession.adMobLoader.value
        val ad = PlaceholderInterstitial()
        // The ad is kept before showAdThen is called, so the session has a loaded ad ready to
        // show.
        runBlocking { source.handleLoadedAd(source.createLoadedAd(1, ad, IKAdUnitDto("inter-unit", 1, null))) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var wentOn = false
        SdkSession.showAdThen(activity, "home_to_chat") { wentOn = true }
        pumpUntil { ad.steps != null }
        // One second of pumping without the continuation running shows that it is held while the
        // ad is open.
        pumpUntil(1) { wentOn }
        assertFalse(wentOn)

        // Dismissing through the SDK's own callback is what lets the screen change go on.
        ad.steps!!.onAdDismissedFullScreenContent()
        pumpUntil { wentOn }
        assertTrue(wentOn)
    }
}
