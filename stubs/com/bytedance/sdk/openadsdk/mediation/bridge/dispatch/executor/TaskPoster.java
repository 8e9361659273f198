// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// runs loads on the SDK's worker threads.
package com.bytedance.sdk.openadsdk.mediation.bridge.dispatch.executor;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc;
import com.bytedance.sdk.openadsdk.mediation.common.base.Task;

public final class TaskPoster {
    private static final TaskPoster INSTANCE = new TaskPoster();

    private TaskPoster() {
    }

    public static TaskPoster getInstance() {
        return INSTANCE;
    }

    public void post(Task task) {
        WKc.sy(task);
    }
}
