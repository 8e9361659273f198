/*
 * Listeners live in a ListenerSet, which accepts them until release. sendEvent calls each one in
 * order with the same time, flag and event.
 */
package app.support

/** Sends a player's analytics events to its listeners. */
class AnalyticsEventDispatcher {
    val listeners = ListenerSet()
    private val sent = ArrayList<Pair<Int, IndexedEventCallback>>()

    fun currentEventTime(): Long = android.os.SystemClock.elapsedRealtime()

    fun sendEvent(eventTime: Long, eventFlag: Int, event: IndexedEventCallback) {
        listeners.forEach { it(eventTime, eventFlag, event) }
    }

    /** The listeners of the events; released with the player. */
    class ListenerSet {
        private val items = ArrayList<(Long, Int, IndexedEventCallback) -> Unit>()
        /**
         * Once this is set, add ignores new listeners, so nothing registered after release is ever
         * called.
         */
        private var released = false

        fun add(listener: (Long, Int, IndexedEventCallback) -> Unit) {
            if (!released) items.add(listener)
        }

        fun forEach(action: ((Long, Int, IndexedEventCallback) -> Unit) -> Unit) {
            // Iterates a copy so a listener can register another one during dispatch without
            // breaking the loop.
            ArrayList(items).forEach(action)
        }

        fun release() {
            released = true
            items.clear()
        }
    }
}
