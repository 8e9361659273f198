/*
 * Checks that losing the network while the summary chat is open brings up ConnectionLostFragment.
 * The test adds the summary screen to the main activity. It checks that exactly one network
 * callback is registered, then calls that callback's onLost with the current active network and
 * pumps until the fragment appears.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import android.net.ConnectivityManager
import app.support.ConnectionLostFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** While the summary chat is shown, a lost network puts the connection-lost screen over it. */
@RunWith(RobolectricTestRunner::class)
class ConnectionLostTest {
    @Test
    fun lostNetworkShowsTheConnectionLostScreen() {
        val world = ChatTestWorld()
        val activity = world.activity
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, SummaryChatFragment.newInstance("none")).commitNow()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Exactly one callback is expected, which is the one the test then triggers directly.
        assertEquals(1, callbacks.size)

        callbacks.single().onLost(connectivity.activeNetwork!!)
        world.pumpUntil { activity.supportFragmentManager.fragments.any { it is ConnectionLostFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConnectionLostFragment })
        // The world is closed inline at the end, since this class has no @After.
        world.close()
    }
}
