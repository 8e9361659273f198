/*
 * Turns the parameters into a Bundle and sends it to Firebase Analytics under the event name; the
 * Bundle overload sends a prepared Bundle as it is.
 */
package com.dortalor.sdk.ik_sdk.d0;

import android.os.Bundle;

import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

/**
 * The app's event tracking: an event with its parameters goes to Firebase Analytics.
 */
public final class a {
    private a() {
    }

    /** Tracks the event with the given parameters; with log set, also writes it to the SDK log. */
    @SafeVarargs
    public static void a(String event, boolean log, Pair<String, ?>... params) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> param : params) {
            // Every value is stored as a string: 3 becomes "3" and null becomes "null". A repeated
            // key keeps its last value.
            bundle.putString(param.getFirst(), String.valueOf(param.getSecond()));
        }
        a(event, bundle);
        if (log) {
            AdLogger.log("IKTracking", () -> event + " " + bundle);
        }
    }

    public static void a(String event, Bundle bundle) {
        // The analytics instance is fetched from the app context held by AppContextHolder on every
        // call.
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(event, bundle);
    }
}
