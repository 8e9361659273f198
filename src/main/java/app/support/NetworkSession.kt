/*
 * Groups two request queues and a dispatcher for one session.
 */
package app.support

/** A LINE FIVE ad session: its two request queues and its dispatcher. */
class NetworkSession(val primaryQueue: Queue, val secondaryQueue: Queue, val dispatcher: Dispatcher) {
    /** A request queue, paused while offline. */
    class Queue {
        /**
         * Volatile, so a resume on any thread is seen by readers on other threads.
         */
        @Volatile
        var paused = false

        fun resume() {
            paused = false
        }
    }

    /** Runs the session's tasks on its handler. */
    class Dispatcher(val handler: android.os.Handler)
}
