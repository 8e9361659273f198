/*
 * Checks that DataPreferences keeps no value while its prefs are unset, and that
 * UserSessionTracker counts sessions from 0 once the store is open. Each run adds one, written to
 * the "ik_sdk_data_lc" preferences file.
 */
package com.dortalor.sdk.ik_sdk.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.sdk.ik_sdk.adconfig.UserSessionTracker
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's data store: the session counter and the rule that nothing is kept before init. */
@RunWith(RobolectricTestRunner::class)
class SdkPrefsTest {
    @Test
    fun sessionsAreCountedFromZeroOnceTheStoreIsOpen() = runBlocking {
        // Background jobs left from the app's start are waited for first, so they cannot write to
        // the store while this test runs.
        AdLogger.job.children.toList().joinAll()
        DataPreferences.prefs = null
        DataPreferences.putLong("user_session", 7L)
        // The put made while prefs was null left nothing behind, so the default -1 comes back.
        assertEquals(-1L, getLongPref("user_session", -1L))

        val context = ApplicationProvider.getApplicationContext<Context>()
        DataPreferences.INSTANCE.init(context)
        // Any count left by the app's own start is removed, so the first run below writes 0.
        DataPreferences.prefs.edit().remove("user_session").commit()
        UserSessionTracker.run()
        assertEquals(0L, getLongPref("user_session", -1L))
        UserSessionTracker.run()
        // Reading the SharedPreferences file directly shows that the second run stored 1 in
        // "ik_sdk_data_lc".
        assertEquals(1L, context.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE).getLong("user_session", -1L))
    }
}
