// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the check that a Pangle ad's show, click, reward and close events come from Pangle's own code, and which of
// their call stacks are reported; the host settings turn them on ("callback_check").
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class ReportGate {
    private static final String PANGLE = "com.bytedance.sdk.openadsdk.";
    private static final String MEDIATION = "com.bytedance.sdk.openadsdk.mediation.";

    private ReportGate() {
    }

    public static boolean isEnabled() {
        return check().optBoolean("enabled", false);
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
        return check().optBoolean("show_stack", false);
    }

    public static boolean collectClickStack() {
        return check().optBoolean("click_stack", false);
    }

    public static boolean collectRewardStack() {
        return check().optBoolean("reward_stack", false);
    }

    private static JSONObject check() {
        JSONObject check = ConfigStore.getSettings().optJSONObject("callback_check");
        return check == null ? new JSONObject() : check;
    }
}
