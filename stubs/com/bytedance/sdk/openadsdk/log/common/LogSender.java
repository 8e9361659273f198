// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): sends an ad
// event. There is no event server in this build, so it goes to the log.
package com.bytedance.sdk.openadsdk.log.common;

import android.util.Log;

import org.json.JSONObject;

public final class LogSender {
    private LogSender() {
    }

    public static void send(JSONObject event, int type, String requestId) {
        Log.d("LogSender", "event " + type + " of " + requestId + ": " + event);
    }
}
