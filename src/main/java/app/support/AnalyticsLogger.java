/*
 * Sends analytics events: the instance method logs straight to Firebase Analytics through an
 * instance cached on its holder, while the two static helpers hand a name plus action_type and
 * action_name pairs to d0.a.a, differing only in the action_type value.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

public final class AnalyticsLogger {
    public final FirebaseHolder firebaseHolder = new FirebaseHolder(22);

    /**
     * Fetches FirebaseAnalytics from the application context only while the holder has none
     * cached. With a null context nothing is cached and the event is dropped, and the next call
     * tries again.
     */
    public final void logEvent(Context context, String eventName, Bundle params) {
        FirebaseHolder holder = this.firebaseHolder;
        if (((FirebaseAnalytics) holder.analytics) == null) {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            holder.analytics = applicationContext != null ? FirebaseAnalytics.getInstance(applicationContext) : null;
        }
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) holder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }

    /** Tracks a click on a screen: the event is the screen's name, action_name what was clicked. */
    public static void logEvent(String screenName, String action) {
        com.dortalor.sdk.ik_sdk.d0.a.a(screenName, true, new Pair<>("action_type", "click"), new Pair<>("action_name", action));
    }

    /** Tracks an action of a feature, such as leaving it. */
    public static void logAction(String eventName, String action) {
        com.dortalor.sdk.ik_sdk.d0.a.a(eventName, true, new Pair<>("action_type", "action"), new Pair<>("action_name", action));
    }
}
