/*
 * Forwards SDK flow events to a.a with the log flag always set.
 */
package com.dortalor.sdk.ik_sdk.d0;

import kotlin.Pair;

/**
 * Tracking of the SDK's own flows (consent, ...), logged with them.
 */
public final class b {
    private b() {
    }

    @SafeVarargs
    public static void a(String event, Pair<String, ?>... params) {
        a.a(event, true, params);
    }
}
