/*
 * Sets fetched values on FirebaseRemoteConfig, runs EventFlusher.runTask, and reads what landed in
 * the SDK's shared prefs, whose keys differ from the remote keys. The test has three rounds. The
 * first fetch stores all three values. The second fetch, with lastRemoteFetch not reset, is
 * skipped. The third, after a reset and with blank values, keeps the two strings but rewrites the
 * boolean.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.DataPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the remote loaders' prefs: a fetch within 30 s is skipped, a blank value keeps the stored one. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigPrefsTest {
    /**
     * The values are set before the task runs, so any fetch that is not skipped reads them.
     */
    private fun fetch(values: Map<String, String>) = runBlocking {
        FirebaseRemoteConfig.getInstance().setFetchedValues(values)
        EventFlusher.runTask()
    }

    @Test
    fun blankOrThrottledFetchKeepsStoredPrefs() = runBlocking {
        AdLogger.job.children.toList().joinAll()
        val prefs = DataPreferences.prefs!!
        EventFlusher.lastRemoteFetch = 0L
        fetch(mapOf("cache_config" to "{\"a\":1}", "max_mediation_config" to "m1", "key_cmp_request_enable" to "true"))
        assertEquals("{\"a\":1}", prefs.getString("cache_ads_dto", null))
        assertEquals("m1", prefs.getString("aws_mediation_config", null))
        assertTrue(prefs.getBoolean("cmp_config_request_enable", false))

        // lastRemoteFetch still holds the first round's time, so this round falls within 30 s and
        // "m2" never lands.
        fetch(mapOf("max_mediation_config" to "m2"))
        assertEquals("m1", prefs.getString("aws_mediation_config", null))

        EventFlusher.lastRemoteFetch = 0L
        // Both " " and "" count as blank. The missing key_cmp_request_enable is still stored, as
        // false, unlike the two strings.
        fetch(mapOf("cache_config" to " ", "max_mediation_config" to ""))
        assertEquals("{\"a\":1}", prefs.getString("cache_ads_dto", null))
        assertEquals("m1", prefs.getString("aws_mediation_config", null))
        assertFalse(prefs.getBoolean("cmp_config_request_enable", true))
    }
}
