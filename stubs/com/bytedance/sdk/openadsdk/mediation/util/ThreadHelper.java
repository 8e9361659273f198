// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// runs work on the main thread (through QF.sy.WKc).
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void runOnUiThread(Runnable runnable) {
        WKc.xr(runnable);
    }
}
