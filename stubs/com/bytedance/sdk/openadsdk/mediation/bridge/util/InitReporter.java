// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports how SDK start-up went. There is no event server in this build, so it goes to
// the log.
package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import android.content.Context;

public final class InitReporter {
    private static volatile boolean enabled;

    private InitReporter() {
    }

    public static void init(Context context) {
        enabled = context != null;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void report(long totalTime, int status, long coreTime, long initCost, long extra) {
        Logger.debug("PAGMediationSDK", "sdk_init_end", "total", totalTime, "status", status, "core", coreTime, "cost", initCost);
    }

    public static void reportDelayed() {
        Logger.debug("PAGMediationSDK", "sdk_init reported once started");
    }
}
