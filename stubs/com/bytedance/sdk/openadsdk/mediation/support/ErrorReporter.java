// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// reports an internal error (see log.ErrorReporter).
package com.bytedance.sdk.openadsdk.mediation.support;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String where, String message) {
        com.bytedance.sdk.openadsdk.mediation.log.ErrorReporter.report(where, message);
    }
}
