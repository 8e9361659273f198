/*
 * Adds three listeners to EventFlusher's fetch listener list, runs one fetch and checks what they
 * heard. The middle listener throws from onComplete through check, so the expected set holds only
 * the first listener's success and the last is never reached. The listeners are removed in finally
 * because the list outlives the test.
 */
package com.dortalor.sdk.ik_sdk.config

import android.os.Looper
import app.support.listeners
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A remote fetch tells its listeners, in order, how it ended; a listener that throws ends the round. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigListenersTest {
    private class Listener(private val heard: MutableList<String>, private val name: String) : IKFirebaseRemoteConfigListener {
        override fun onComplete(task: Task<Void>) {
            // check throws IllegalStateException for the listener named "throwing" before it can
            // add anything.
            check(name != "throwing")
            heard += "$name: ${task.isSuccessful}"
        }

        override fun onError(exception: Exception) {
            heard += "$name: $exception"
        }
    }

    @Test
    fun fetchTellsItsListenersUntilOneThrows() = runBlocking {
        AdLogger.job.children.toList().joinAll()
        val heard = mutableListOf<String>()
        val listeners = EventFlusher.fetchListeners.listeners
        // Added in this order; the order decides which listeners run before the throw.
        listeners += listOf(Listener(heard, "first"), Listener(heard, "throwing"), Listener(heard, "last"))
        try {
            EventFlusher.runTask()
            // Runs the tasks posted to the main thread, where the listeners may be called.
            shadowOf(Looper.getMainLooper()).idle()
            // (The app's own start-up fetch may be heard too.)
            assertEquals(setOf("first: true"), heard.toSet())
        } finally {
            listeners.clear()
        }
    }
}
