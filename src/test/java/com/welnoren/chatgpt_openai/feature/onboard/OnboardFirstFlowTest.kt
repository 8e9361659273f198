/*
 * Drives OnboardActivity under Robolectric by tapping each page's tvAction button, checking the
 * page order, the logged events, and that the last tap starts MainActivity and finishes the
 * activity; a second test checks that a page restored after recreation still advances.
 */
package com.welnoren.chatgpt_openai.feature.onboard

import android.os.Looper
import android.widget.TextView
import app.support.OnboardAiAssistantFragment
import app.support.OnboardFirstFragment
import app.support.OnboardHappyUsersFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The first onboarding flow: each page's continue (tracked) opens the next; the last one the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardFirstFlowTest {
    @Test
    fun continuingThroughThePagesOpensMain() {
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        val pages = mutableListOf<Class<*>>()
        // Three taps, one for each page in OnboardActivity's list.
        repeat(3) {
            // A tap counts only 500 ms after the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val page = activity.supportFragmentManager.findFragmentById(R.id.frameLayout1)!!
            pages += page.javaClass
            // The page change this tap causes runs when the main looper is next idled.
            page.requireView().findViewById<TextView>(R.id.tvAction)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OnboardFirstFragment::class.java, OnboardAiAssistantFragment::class.java, OnboardHappyUsersFragment::class.java), pages)
        // Tracked events are looked up in ShadowLog, so these event names must reach the log.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("onboard_ask_chat_ai_continue_clicked") })
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("onboard_happy_users_get_started_clicked") })
        // The last page's continue is expected to start MainActivity and finish this activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageRestoredAfterRotationStillContinues() {
        val controller = Robolectric.buildActivity(OnboardActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // recreate rebuilds the activity; its fragment manager restores the first page, which gets
        // its continue action again only through the listener added before super.onCreate.
        val fragments = controller.recreate().get().supportFragmentManager
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragments.findFragmentById(R.id.frameLayout1)!!.requireView().findViewById<TextView>(R.id.tvAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored first page advancing to the second shows that its continue action survived.
        assertEquals(OnboardAiAssistantFragment::class.java, fragments.findFragmentById(R.id.frameLayout1)!!.javaClass)
    }
}
