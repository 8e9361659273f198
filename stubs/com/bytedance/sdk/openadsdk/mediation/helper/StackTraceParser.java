// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the call stacks reported with a shown app open ad's events.
package com.bytedance.sdk.openadsdk.mediation.helper;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;

public final class StackTraceParser {
    private StackTraceParser() {
    }

    public static boolean isEnabled(Ad ad) {
        return com.bytedance.sdk.openadsdk.mediation.util.StackTraceParser.shouldCollect(ad);
    }

    public static String parse(StackTraceElement[] stack) {
        return com.bytedance.sdk.openadsdk.mediation.util.StackTraceParser.parse(stack);
    }
}
