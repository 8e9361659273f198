/*
 * Calls ActivityExit.exitApp from a running MainActivity and checks that it starts ActivityExit
 * with FLAG_ACTIVITY_CLEAR_TASK and that the started screen finishes once the main looper runs.
 */
package com.welnoren.chatgpt_openai.feature.exit

import android.content.Intent
import android.os.Looper
import com.welnoren.chatgpt_openai.feature.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Exiting replaces the app's task with ActivityExit, which then closes itself. */
@RunWith(RobolectricTestRunner::class)
class ExitAppTest {
    @Test
    fun exitClearsTheTaskAndFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ActivityExit.exitApp(main)
        val intent = shadowOf(main).nextStartedActivity
        // The flag is tested by masking, since the intent may carry other flags as well.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val exit = Robolectric.buildActivity(ActivityExit::class.java, intent).setup().get()
        // The activity finishes through a posted step, so the looper is idled before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(exit.isFinishing)
    }
}
