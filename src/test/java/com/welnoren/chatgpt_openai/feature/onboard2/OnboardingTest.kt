/*
 * Taps through all four Onboard2Activity pages under Robolectric, checking that each tap brings a
 * different page and that the last one starts MainActivity and finishes the activity; a second
 * test recreates the activity and taps the restored first page.
 */
package com.welnoren.chatgpt_openai.feature.onboard2

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.support.OnboardAiAssistantSecondFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding shows its pages in turn; the last one's button opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun continuingThroughThePagesOpensMain() {
        val activity = Robolectric.buildActivity(Onboard2Activity::class.java).setup().get()
        val pages = mutableListOf<String>()
        repeat(4) {
            // Runs the transaction queued by the previous tap, so the next page is attached before
            // it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentById(R.id.frameLayout1)!!
            pages += page.javaClass.simpleName
            // The first page's picture has slid in.
            page.requireView().findViewById<View>(R.id.b)?.let { assertEquals(View.VISIBLE, it.visibility) }
            page.requireView().findViewById<TextView>(R.id.tvAction)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Four names, all different, so each tap brought a page not seen before.
        assertEquals(4, pages.distinct().size)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageRestoredAfterRotationStillContinues() {
        val controller = Robolectric.buildActivity(Onboard2Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // This is the fragment manager of the recreated activity, where the restored first page
        // must still advance.
        val fragments = controller.recreate().get().supportFragmentManager
        shadowOf(Looper.getMainLooper()).idle()
        fragments.findFragmentById(R.id.frameLayout1)!!.requireView().findViewById<TextView>(R.id.tvAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Reaching the second page shows that the restored page got its continue action back.
        assertEquals(OnboardAiAssistantSecondFragment::class.java, fragments.findFragmentById(R.id.frameLayout1)!!.javaClass)
    }
}
