/*
 * Launches the real SplashActivity with a language already stored and one start-up inter adapter
 * whose unit never fills. It then pumps the main looper until the splash starts another activity.
 * The test checks that the next screen is MainActivity and that the hand-over came before
 * AnalyticsTracker.FIRST_AD_TIMEOUT_MS ran out. It also checks that the network was asked and that
 * the splash is finishing.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.AppPreferences
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's start: the splash runs the SDK's start-up ad step, then hands over to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartAdTest {
    @Before
    fun settleSdkStart() = runBlocking { AdLogger.job.children.toList().joinAll() }

    @Test
    fun splashGoesToTheMainScreenWhenNoAdFillsWithinTheTimeout() {
        // The language is stored before the splash is built, so the start reads it.
        AppPreferences.getSharedInstance(ApplicationProvider.getApplicationContext()).setLanguage("en")
        // The inter row is written on the IO dispatcher and finished before the splash starts.
        runBlocking(Dispatchers.IO) {
            DtoFetcher.getDao()!!.deleteAllSDKInter()
            DtoFetcher.getDao()!!.insertSDKInter(IKSdkInterDto().apply {
                adapters = listOf(IKAdapterDto("admob", 1, true, null, null, "start", listOf(IKAdUnitDto("inter-start", 1, null))))
            })
        }
        // The time is taken before the build, so the span measured below includes the splash's own
        // setup.
        val started = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The loop may run 6 s past the timeout, so a late hand-over is still caught and then
        // fails the timing check rather than showing up as a missing start. If the timeout were
        // 5000 ms, the loop would stop at 11000 ms, but the test would pass only under 5000 ms.
        val deadline = started + AnalyticsTracker.FIRST_AD_TIMEOUT_MS + 6_000
        // nextStartedActivity removes the start it returns, so it is read once per pass and kept
        // in next.
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The check is strictly under the timeout: the splash has to leave once the ad fails, not
        // wait the timeout out.
        assertTrue(System.currentTimeMillis() - started < AnalyticsTracker.FIRST_AD_TIMEOUT_MS)
        // The start-up interstitial was asked of its network and did not fill.
        assertTrue(ShadowLog.getLogsForTag("IKAdNetwork").any { it.msg.contains("inter-start failed") })
        assertTrue(splash.isFinishing)
    }
}
