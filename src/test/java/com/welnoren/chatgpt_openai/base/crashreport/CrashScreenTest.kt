/*
 * Checks that showErrorScreen starts ExErrorActivity with the error, and that after a parcel round
 * trip the screen shows the error's message and a stack trace. The test then presses the screen's
 * button and checks that SplashActivity is started.
 */
package com.welnoren.chatgpt_openai.base.crashreport

import android.content.Intent
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An uncaught error brings up the crash screen with its message and stack trace; restart starts the app anew. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    @Test
    fun errorIsShownAndAppRestarts() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ExErrorActivity.showErrorScreen(app, IllegalStateException("boom"))
        // The intent started from the application context is taken from Robolectric's record
        // instead of being launched.
        val started = shadowOf(app).nextStartedActivity
        // The error info goes through a parcel, as between processes.
        val parcel = Parcel.obtain()
        // Writing the intent to a parcel fails if any extra cannot be parcelled, so the error info
        // has to travel in parcelable form.
        started.writeToParcel(parcel, 0)
        // Reading must start from the beginning, because writing left the position at the end.
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)

        val screen = Robolectric.buildActivity(ExErrorActivity::class.java, intent).setup().get()
        val binding = screen.binding!!
        // textView4 shows the exception's toString(): the class name, a colon and the message.
        assertEquals("java.lang.IllegalStateException: boom", binding.textView4.text.toString())
        // The exception was created in this method, so the shown stack trace must include this
        // method's frame.
        assertTrue(binding.textView14.text.contains("CrashScreenTest.errorIsShownAndAppRestarts"))
        binding.button15.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
