/*
 * Lazily opens the private SharedPreferences file "ik_sdk_data_lc" and offers static writers for
 * boolean, float, long and string values. It keeps its own store, apart from the bill preferences.
 * init must run with a Context first; before that, or after a failed open, each writer returns
 * without storing anything. Each writer follows the same steps: read the shared handle once, get
 * an editor, put the value, then call apply, which saves asynchronously.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;

public final class DataPreferences {

    public static final DataPreferences INSTANCE = new DataPreferences();

    /**
     * volatile makes a handle set under the lock visible to the unlocked reads in init and in
     * every writer.
     */
    public static volatile SharedPreferences prefs;

    public final void init(Context applicationContext) {
        // Fast path: once prefs is set, init returns without taking the lock.
        if (prefs != null) {
            return;
        }

        synchronized (this) {
            // The re-check under the lock stops a second thread from opening the file again after
            // the first has finished.
            if (prefs != null) {
                return;
            }

            try {
                // On failure prefs remains null, every writer becomes a no-op and a later init may
                // retry.
                prefs = applicationContext.getSharedPreferences(
                        "ik_sdk_data_lc",
                        Context.MODE_PRIVATE
                );
            } catch (Throwable e) {
                // failures are captured and otherwise ignored
                ResultKt.createFailure(e);
            }
        }
    }

    public static void putBoolean(String key, boolean value) {
        // Reading the field once into a local keeps a single handle for the whole write.
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor putBoolean = editor.putBoolean(key, value);
        if (putBoolean == null) {
            return;
        }
        putBoolean.apply();
    }

    /**
     * A float stored under a key that holds another type replaces it; reading it back with a
     * different getter would fail on the reading side.
     */
    public static void putFloat(String key, float value) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor putFloat = editor.putFloat(key, value);
        if (putFloat == null) {
            return;
        }
        putFloat.apply();
    }

    /**
     * apply returns at once, so a read right after this call already sees the new value in memory.
     */
    public static void putLong(String key, long value) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor putLong = editor.putLong(key, value);
        if (putLong == null) {
            return;
        }
        putLong.apply();
    }

    /**
     * A null value is passed through to putString as given.
     */
    public static void putString(String key, String value) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor putString = editor.putString(key, value);
        if (putString == null) {
            return;
        }
        putString.apply();
    }
}
