// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports an internal error; there is no report server in this build, so it goes to the log.
package com.bytedance.sdk.openadsdk.mediation.log;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String where, String message) {
        AdLogger.error("PAGMediationSDK", where, message);
    }
}
