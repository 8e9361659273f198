// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// runs a task after a delay on the mediation's own thread (QF.sy.WKc), or cancels it.
package com.bytedance.sdk.openadsdk.mediation.scheduler;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void schedule(Runnable task, long delayMillis) {
        WKc.QF(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        WKc.QF().removeCallbacks(task);
    }
}
