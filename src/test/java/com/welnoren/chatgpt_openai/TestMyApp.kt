/*
 * Subclasses MyApp so that onCreate runs MyApp's start between saving and restoring the JVM's
 * default uncaught-exception handler. onTerminate waits on the children of AdLogger.job before
 * letting MyApp end.
 */
package com.welnoren.chatgpt_openai

import android.os.Looper
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import org.robolectric.Shadows.shadowOf

/**
 * MyApp as the tests run it (robolectric.properties): MyApp's own start, whole, with two test
 * set-ups around it. On a device the app's process ends with the app; here one JVM runs test after
 * test, each in a new app, so:
 * - The crash handlers that MyApp's start sets up (the crash screen's, then ACRA's over it) are
 *   taken out again: an error left over on a background thread of an ended test (a request that
 *   fails after its server stopped) would otherwise go through them in a later test, where ACRA
 *   finishes that test's activities and, with no handler behind it, ends the process (the test
 *   JVM: System.exit(10)). The JVM's own handling (the stack trace printed) stays.
 * - The SDK's start-up work that MyApp began in the background (AdSdkHolder.initialize) is waited
 *   for when a test ends the app, as it would otherwise go on into the next test's app.
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        // The handler is read before super.onCreate(), so it is the one in place before MyApp adds
        // its own. Setting it back drops everything MyApp added.
        val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    override fun onTerminate() {
        // Generous: the start-up work is quick, but a loaded machine may hold its threads back.
        val deadline = System.currentTimeMillis() + 60_000
        // Polls every 5 ms for up to 60 s. If children are still running at the deadline, the app
        // is ended anyway.
        while (AdLogger.job.children.any() && System.currentTimeMillis() < deadline) {
            // The start-up work may wait for the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // MyApp's own termination runs only after the wait.
        super.onTerminate()
    }
}
