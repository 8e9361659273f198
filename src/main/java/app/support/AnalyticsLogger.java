package app.support;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    public final FirebaseHolder firebaseHolder = new FirebaseHolder(22);

    /**
     * The analytics instance is resolved lazily from the application context and kept in the
     * holder for later calls.
     */
    public final void logEvent(Context context, String eventName, Bundle params) {
        FirebaseHolder holder = this.firebaseHolder;
        // With a null context nothing is cached and the event is dropped; a later call with a
        // context can still resolve it.
        if (((FirebaseAnalytics) holder.analytics) == null) {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            holder.analytics = applicationContext != null ? FirebaseAnalytics.getInstance(applicationContext) : null;
        }
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) holder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }
}
