// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the outcome of starting each ad network: success, and a message.
package com.bytedance.sdk.openadsdk.mediation.stats;

import android.util.Pair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InitResultRecorder {
    private static final Map<String, Pair<Boolean, String>> RESULTS = Collections.synchronizedMap(new LinkedHashMap<>());

    private InitResultRecorder() {
    }

    public static void record(String adnName, Pair<Boolean, String> result) {
        RESULTS.put(adnName, result);
    }

    /** The outcomes so far, by network. */
    public static Map<String, Pair<Boolean, String>> getResults() {
        synchronized (RESULTS) {
            return new LinkedHashMap<>(RESULTS);
        }
    }
}
