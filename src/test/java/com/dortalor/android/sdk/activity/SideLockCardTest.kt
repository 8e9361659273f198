/*
 * Builds the lock-screen card activity from an intent whose "ik_hp_mdt" extra is a one-entry map,
 * then waits on the main looper until the card's action title has text. Each test step then clicks
 * one of the card's two buttons and reads the result through Robolectric shadows: the started
 * intent, its action and whether the activity is finishing. card() is called once per click
 * because each click finishes its activity.
 */
package com.dortalor.android.sdk.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.core.SDKDataHolder
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lock-screen card: its button opens the app with the card's tag as the action; close only leaves. */
@RunWith(RobolectricTestRunner::class)
class SideLockCardTest {
    /**
     * Each call builds and fully sets up a new activity, so the two checks in the test never share
     * a card.
     */
    private fun card(): IkmASideLock {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The device's launcher icon of the app, which the card shows.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable())
        // The map value "open_chat" is the tag that the test later expects as the started intent's
        // action.
        val extras = hashMapOf(SDKDataHolder.FFun.getExtraKey() to "open_chat")
        val intent = Intent(app, IkmASideLock::class.java).putExtra("ik_hp_mdt", extras)
        val card = Robolectric.buildActivity(IkmASideLock::class.java, intent).setup().get()
        val title = card.requireViewById<TextView>(R.id.ikAsTvAction)
        val deadline = System.currentTimeMillis() + 60_000
        // Idles the main looper in 10 ms steps until the title has text or 60 s pass. On a timeout
        // the card is still returned, and the test's later assertions report the failure.
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return card
    }

    @Test
    fun actionOpensTheAppWithTheTagAndCloseOnlyLeaves() {
        val opened = card()
        opened.requireViewById<View>(R.id.ikAsTvAction).performClick()
        val started = shadowOf(opened).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("open_chat", started.action)
        // Opening the app also finishes the card, so the user does not come back to it.
        assertTrue(opened.isFinishing)

        val closed = card()
        closed.requireViewById<View>(R.id.ikm_card_close).performClick()
        assertTrue(closed.isFinishing)
        // A null here means the close button started no activity at all.
        assertEquals(null, shadowOf(closed).nextStartedActivity)
    }
}
