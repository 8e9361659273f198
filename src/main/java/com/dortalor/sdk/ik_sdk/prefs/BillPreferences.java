/*
 * Lazily opens the private SharedPreferences file "ik_sdk_bill_lc" once and offers static helpers
 * to set a true flag, store a string or remove a key. init must run with a Context before any
 * write takes effect; until then, or if opening failed, every helper returns without doing
 * anything. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;

public final class BillPreferences {

    public static final BillPreferences INSTANCE = new BillPreferences();

    /**
     * volatile lets the unlocked null check in init and the helpers see a handle published by
     * another thread.
     */
    public static volatile SharedPreferences prefs;

    public final void init(Context applicationContext) {
        // Fast path: once prefs is set, later calls skip the lock.
        if (prefs != null) {
            return;
        }

        synchronized (this) {
            // A second check under the lock stops two threads that both passed the first check
            // from opening the file twice.
            if (prefs != null) {
                return;
            }

            try {
                // If this throws, prefs stays null, so all helpers quietly skip and a later init
                // call tries again.
                prefs = applicationContext.getSharedPreferences(
                        "ik_sdk_bill_lc",
                        Context.MODE_PRIVATE
                );
            } catch (Throwable e) {
                // failures are captured and otherwise ignored
                ResultKt.createFailure(e);
            }
        }
    }

    /**
     * Only ever writes true; a flag is cleared by calling removeKey, not by writing false.
     */
    public static void setFlag(String key) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        // Each null check ends the write silently instead of throwing.
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor putBoolean = editor.putBoolean(key, true);
        if (putBoolean == null) {
            return;
        }
        putBoolean.apply();
    }

    public static void saveString(String key, String value) {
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

    public static void removeKey(String key) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor remove = editor.remove(key);
        if (remove == null) {
            return;
        }
        remove.apply();
    }
}
