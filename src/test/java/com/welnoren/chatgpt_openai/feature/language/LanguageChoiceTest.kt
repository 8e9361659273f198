/*
 * Follows the first start from SplashActivity into LanguageActivity, picks French and checks that
 * the choice is saved, applied as the app locale and followed by the onboarding. It then opens
 * Language2Activity from the settings and checks that it preselects the kept language. The picker
 * is measured and laid out by hand so that a row can be clicked by its adapter position.
 */
package com.welnoren.chatgpt_openai.feature.language

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.support.AppPreferences
import app.support.Language
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.feature.onboard2.Onboard2Activity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start asks for the language; the one picked is kept and becomes the app's language. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstStartPicksLanguageThenOnboards() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash goes on after the SDK's start-up ad step, which runs off the main thread.
        val deadline = System.currentTimeMillis() + 60_000
        // nextStartedActivity hands each started intent out once, so it is polled again after
        // every pass until the splash has moved on.
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)

        // The picker is built from the splash's own intent, so it gets whatever extras the splash
        // passed along.
        val picker = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        // The device (en-US) has its whole tag preselected, before the other English ones.
        assertEquals(Language.ENGLISH, picker.adapter.selected)
        val list = picker.binding!!.rvLanguage
        // A 20000-pixel-high layout binds every row, so findViewHolderForAdapterPosition finds a
        // holder even for rows far down.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        // The row is found by Language.FRENCH.ordinal, which assumes the list keeps the enum's
        // order.
        val row = list.findViewHolderForAdapterPosition(Language.FRENCH.ordinal) as RecyclerView.ViewHolder
        row.itemView.performClick()
        // The choice takes effect only on tvDone, not on the row click.
        picker.binding!!.tvDone.performClick()
        idle()

        // Saved as the full tag "fr-FR", and the app's locale list reads the same.
        assertEquals("fr-FR", AppPreferences.getSharedInstance(picker).getLanguage())
        assertEquals("fr-FR", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(Onboard2Activity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        assertTrue(picker.isFinishing)

        // The settings open their picker, which starts on the kept language.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = FragmentSetting()
        main.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, settings).commitNow()
        // itemSetting14 starts Language2Activity, whose intent is read back and built.
        settings.mBinding!!.itemSetting14.performClick()
        val open = shadowOf(main).nextStartedActivity
        val again = Robolectric.buildActivity(Language2Activity::class.java, open).setup().get()
        assertEquals(Language.FRENCH, again.adapter.selected)
    }
}
