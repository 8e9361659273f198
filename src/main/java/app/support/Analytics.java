/*
 * trackEvent formats the array with Arrays.toString and writes it as one debug line under the tag
 * Analytics; instance and tracker are created once, with the class.
 */
package app.support;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's debug event log: events are written to the log (there is no remote sink); tracker
 * records the coroutine errors that were handled.
 */
public final class Analytics {
    public static final Analytics instance = new Analytics();
    public static final AnalyticsTracker tracker = new AnalyticsTracker();

    public void trackEvent(Object[] args) {
        Log.d("Analytics", Arrays.toString(args));
    }
}
