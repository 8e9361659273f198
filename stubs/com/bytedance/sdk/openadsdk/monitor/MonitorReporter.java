// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): reports a video
// monitoring event. There is no event server in this build, so it goes to the log.
package com.bytedance.sdk.openadsdk.monitor;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public final class MonitorReporter {
    private static final MonitorReporter INSTANCE = new MonitorReporter();

    private MonitorReporter() {
    }

    public static MonitorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, AdInfo ad) {
        Log.d("MonitorReporter", event + " " + (ad == null ? null : ad.getAdId()));
    }
}
