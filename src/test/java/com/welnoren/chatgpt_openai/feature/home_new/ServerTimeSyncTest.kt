/*
 * Builds HomeOptimalViewModel on the test world's repository and checks that callGetTimeStamp asks
 * the server's timestamp endpoint once and corrects the service offset, while a second call right
 * after sends nothing.
 */
package com.welnoren.chatgpt_openai.feature.home_new

import app.support.AppPreferences
import com.welnoren.chatgpt_openai.feature.chat.ChatTestWorld
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen syncs its clock with the chat server, at most once in 480 ms. */
@RunWith(RobolectricTestRunner::class)
class ServerTimeSyncTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    @Test
    fun syncsWithTheServerClockOnceInAWhile() {
        // Clearing the stored last time stamp lets the first call go out instead of being
        // throttled.
        AppPreferences.setLastTimeStamp(0)
        val viewModel = HomeOptimalViewModel(world.repository)
        // A seeded offset of 5000 makes a change visible once the server's answer has been
        // applied.
        viewModel.mTimeStampService.offset = 5000
        viewModel.callGetTimeStamp()
        world.pumpUntil { viewModel.mTimeStampService.offset != 5000 }
        // This call falls inside the throttle window, so the request count stays at 1.
        viewModel.callGetTimeStamp()

        // Against the test server the corrected offset is within 1 of zero, far from the seeded
        // 5000.
        assertTrue(Math.abs(viewModel.mTimeStampService.offset) <= 1)
        assertEquals("/api/v3/timestamp", world.server.takeRequest()!!.path)
        assertEquals(1, world.server.requestCount())
    }
}
