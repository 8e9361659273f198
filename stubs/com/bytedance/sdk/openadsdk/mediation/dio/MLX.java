// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the check that a Pangle ad's events come from Pangle's own code (see util.ReportGate).
package com.bytedance.sdk.openadsdk.mediation.dio;

import com.bytedance.sdk.openadsdk.mediation.util.ReportGate;

public final class MLX {
    private MLX() {
    }

    public static boolean QF() {
        return ReportGate.isEnabled();
    }

    public static boolean xr(StackTraceElement[] stack) {
        return ReportGate.isCalledByAdn(stack);
    }

    public static boolean TA() {
        return ReportGate.collectShowStack();
    }

    public static boolean fOp() {
        return ReportGate.collectClickStack();
    }
}
