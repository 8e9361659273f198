// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the call stacks reported with show, click and reward events.
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;

public final class StackTraceParser {
    /** How many frames the short form keeps. */
    private static final int SHORT_DEPTH = 8;

    private StackTraceParser() {
    }

    public static boolean shouldCollect(Ad ad) {
        return ad != null && AdnConfigRegistry.getInstance().isStackTraceReportEnabled();
    }

    public static String parse(StackTraceElement[] stack) {
        return format(stack);
    }

    public static String format(StackTraceElement[] stack) {
        return join(stack, stack == null ? 0 : stack.length);
    }

    public static String formatShort(StackTraceElement[] stack) {
        return join(stack, SHORT_DEPTH);
    }

    private static String join(StackTraceElement[] stack, int depth) {
        if (stack == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < stack.length && i < depth; i++) {
            builder.append(stack[i]).append('\n');
        }
        return builder.toString();
    }
}
