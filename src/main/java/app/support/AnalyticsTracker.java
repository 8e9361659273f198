/*
 * record formats the array with Arrays.toString and writes it as one debug line under the tag
 * AnalyticsTracker.
 */
package app.support;

import android.util.Log;

import java.util.Arrays;

/** Records handled errors in the debug log. */
public final class AnalyticsTracker {
    public static void record(Object[] args) {
        Log.d("AnalyticsTracker", Arrays.toString(args));
    }
}
