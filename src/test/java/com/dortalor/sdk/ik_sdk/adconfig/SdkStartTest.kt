/*
 * Seeds Firebase Remote Config values once before any test and resets the fetch time that
 * EventFlusher keeps. The test then checks two things after start-up work has settled: one key was
 * parsed into the SDK's stored config, and the other reached the app's own config map. The seeding
 * has to come before the start-up fetch reads the values, which is why it sits in a @BeforeClass
 * hook. The test also joins AdLogger's child jobs before it reads anything.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import app.support.RemoteConfigRepository
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's start in MyApp: the remote config is fetched and the SDK's entries land in its database. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    companion object {
        /** Before MyApp starts: what the remote config serves, and no fetch within the last 30 s. */
        @JvmStatic
        @BeforeClass
        fun serveRemoteConfig() = runBlocking {
            // Takes a snapshot of the jobs already running under AdLogger.job and waits for all of
            // them, so their work cannot overlap with the seeding below.
            AdLogger.job.children.toList().joinAll()
            FirebaseRemoteConfig.getInstance().setFetchedValues(
                mapOf(
                    "prod_data_open" to """{"label":"open","data":[{"screenName":"start_app"}]}""",
                    "number_free_chat" to "9",
                )
            )
            EventFlusher.lastRemoteFetch = 0L
        }
    }

    @Test
    fun startStoresFetchedConfig() = runBlocking {
        AdLogger.job.children.toList().joinAll()

        // The !! fails the test at once if no config was stored under the SDK's entry.
        val open = DtoFetcher.loadConfig()!!
        assertEquals("open", open.label)
        assertEquals("start_app", (open.data!!.single() as Map<*, *>)["screenName"])
        val appValues = RemoteConfigRepository.getRemoteConfigData()
        // The string "9" from the remote config is read back through .long as 9L.
        assertEquals(9L, appValues["number_free_chat"]!!.long)
        // The SDK's own key stays out of the app's map, so each consumer gets only its own values.
        assertFalse(appValues.containsKey("prod_data_open"))
    }
}
