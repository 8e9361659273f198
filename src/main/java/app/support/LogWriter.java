/*
 * Prints a message at the given priority, and uses a fixed default tag when the tag passed in is
 * null.
 */
package app.support;

import android.util.Log;

/** Writes the LINE FIVE ad SDK's log lines. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void write(int priority, String tag, String message, SdkContext context) {
        Log.println(priority, tag == null ? "FiveAd" : tag, message);
    }
}
