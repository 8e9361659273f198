// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the check that a Pangle ad's show, click, reward and close events come from Pangle's own
// code. The host's server settings turn it on; this build has none, so it is off.
package com.bytedance.sdk.openadsdk.mediation.util;

public final class ReportGate {
    private static final String PANGLE = "com.bytedance.sdk.openadsdk.";
    private static final String MEDIATION = "com.bytedance.sdk.openadsdk.mediation.";

    private ReportGate() {
    }

    public static boolean isEnabled() {
        return false;
    }

    /** True when a frame of the stack belongs to Pangle's own code, outside the mediation layer. */
    public static boolean isCalledByAdn(StackTraceElement[] stack) {
        if (stack == null) {
            return false;
        }
        for (StackTraceElement frame : stack) {
            String className = frame.getClassName();
            if (className.startsWith(PANGLE) && !className.startsWith(MEDIATION)) {
                return true;
            }
        }
        return false;
    }

    public static boolean collectShowStack() {
        return false;
    }

    public static boolean collectClickStack() {
        return false;
    }

    public static boolean collectRewardStack() {
        return false;
    }
}
