/*
 * Events go straight to each registered Listener in registration order. createEventTime stamps
 * them with the time since boot, and its period argument does not change the stamp.
 */
package app.support;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Sends a player's analytics events, stamped with the time and period they belong to. */
public final class AnalyticsDispatcher {
    public final QueueTracker queueTracker = new QueueTracker();
    public final List<Listener> listeners = new ArrayList<>();

    public long createEventTime(Object period) {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, EventInvoker event) {
        // Iterates a copy so a listener may add or remove listeners during an event without a
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(this.listeners)) {
            listener.onEvent(eventTime, eventFlag, event);
        }
    }

    /** The periods of the play queue; readingPeriod is the one being read. */
    public static final class QueueTracker {
        public Object readingPeriod;
    }

    /** Told of each analytics event. */
    public interface Listener {
        void onEvent(long eventTime, int eventFlag, EventInvoker event);
    }
}
