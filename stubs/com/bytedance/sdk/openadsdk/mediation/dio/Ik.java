// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the call stacks reported with a full-screen ad's events (see util.StackTraceParser).
package com.bytedance.sdk.openadsdk.mediation.dio;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.util.StackTraceParser;

public final class Ik {
    private Ik() {
    }

    public static String QF(StackTraceElement[] stack) {
        return StackTraceParser.format(stack);
    }

    public static boolean QF(Ad ad) {
        return StackTraceParser.shouldCollect(ad);
    }

    public static String xr(StackTraceElement[] stack) {
        return StackTraceParser.formatShort(stack);
    }
}
