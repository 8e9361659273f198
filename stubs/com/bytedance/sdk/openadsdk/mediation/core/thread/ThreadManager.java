// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the loaders' threads: the mediation's own handler thread and worker pool (QF.sy.WKc).
package com.bytedance.sdk.openadsdk.mediation.core.thread;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc;

public final class ThreadManager {
    private ThreadManager() {
    }

    /** The handler of the mediation's own thread. */
    public static Handler getHandler() {
        return WKc.QF();
    }

    public static void execute(Runnable runnable) {
        WKc.sy(runnable);
    }

    public static void schedule(Runnable runnable) {
        WKc.sy(runnable);
    }

    public static void submit(Runnable runnable) {
        WKc.uf().submit(runnable);
    }
}
