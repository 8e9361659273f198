// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// posts to the main thread.
package com.bytedance.sdk.openadsdk.mediation.bridge.thread;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc;

public final class MainThreadRunner {
    private MainThreadRunner() {
    }

    public static void post(Runnable runnable) {
        WKc.fOp().post(runnable);
    }
}
