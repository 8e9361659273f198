/*
 * Wraps two small utilities: an iterator over an object array from Kotlin's runtime, and a debug
 * log line under the fixed tag App.
 */
package app.support;

import android.util.Log;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class Helpers {
    private Helpers() {
    }

    public static Iterator arrayIterator(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** A debug line of the app's own, under the tag "App". */
    public static void log(String message) {
        Log.d("App", message);
    }
}
