/*
 * Writes one log line at the given priority, such as Log.WARN, with a non-null target put in front
 * of the message.
 */
package app.support;

import android.util.Log;

/** Writes the ad SDK's log lines to the Android log, each under its handler's tag and target. */
public final class LogDispatcher {
    private LogDispatcher() {
    }

    public static void log(int priority, String tag, String message, Object target) {
        // For example, target "Banner" and message "loaded" give "Banner: loaded"; a null target
        // leaves the message as it is.
        Log.println(priority, tag, target == null ? message : target + ": " + message);
    }
}
