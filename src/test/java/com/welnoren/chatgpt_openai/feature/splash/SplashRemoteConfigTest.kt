/*
 * Runs SplashActivity against values seeded into Firebase Remote Config and checks that the splash
 * copies them into the preferences and sets the day's free messages from them. startSplash waits
 * until the splash finishes and returns the class it starts next. A second start on the same day
 * must keep the free-message count the test lowered, not reset it.
 */
package com.welnoren.chatgpt_openai.feature.splash

import android.os.Looper
import app.support.AppPreferences
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash fetches the remote values, copies them into the settings and sets the day's free
 * messages from them, once a day, before it hands over to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRemoteConfigTest {
    /**
     * Idles the main looper, sleeping between passes, until the splash finishes or 60 s pass, then
     * reports the activity it started.
     */
    private fun startSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun copiesRemoteValuesAndResetsQuotaOncePerDay() {
        val prefs = AppPreferences.getPreferences()!!
        // A kept language is set first, and the test expects the splash to go on to MainActivity,
        // not to LanguageActivity as on a first start.
        AppPreferences.getInstance().setLanguage("en-US")
        // MyApp's own start-up fetch ends first, so that it neither throttles nor overwrites this one.
        runBlocking { AdLogger.job.children.toList().joinAll() }
        // Zeroing the last fetch time keeps the splash's own fetch from being skipped by the
        // throttle.
        EventFlusher.lastRemoteFetch = 0L
        // The splash's own fetch brings these; it reads them once that fetch has ended.
        FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("number_free_chat" to "9", "vyro_art_feature_enable" to "false"))

        assertEquals(MainActivity::class.java.name, startSplash())
        // number_free_chat is copied under the same key, and the day's quota is set from it as
        // well.
        assertEquals(9, prefs.getInt("number_free_chat", 0))
        assertEquals(false, AppPreferences.isVyroArtEnabled())
        assertEquals(9, prefs.getInt("key_available_free_message", 0))

        // Messages used today are not given back by another start the same day.
        AppPreferences.setAvailableFreeMessage(1)
        startSplash()
        // The same-day start leaves 1, not 9 again.
        assertEquals(1, prefs.getInt("key_available_free_message", 0))
    }
}
