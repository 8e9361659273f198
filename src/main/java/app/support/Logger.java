/*
 * Sends warnings to the platform log at warn level, and hands out WorkManager's logger through
 * WorkLogger.get.
 */
package app.support;

import android.util.Log;

/** Writes warnings to the log. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** WorkManager's logger. */
    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
