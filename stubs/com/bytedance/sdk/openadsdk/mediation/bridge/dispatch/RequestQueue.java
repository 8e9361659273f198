// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// holds loads asked for before the SDK has started, and runs them once it has.
package com.bytedance.sdk.openadsdk.mediation.bridge.dispatch;

import com.bytedance.sdk.openadsdk.mediation.common.base.Task;

import java.util.ArrayList;
import java.util.List;

public final class RequestQueue {
    /** The status before start-up; 0 once started. */
    public static final int STATUS_NOT_STARTED = -1;

    private static final RequestQueue INSTANCE = new RequestQueue();
    private final List<Task> pending = new ArrayList<>();
    private volatile int status = STATUS_NOT_STARTED;

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(Task task) {
        this.pending.add(task);
    }

    /** Runs the held loads in the order they came. */
    public void flush() {
        List<Task> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Task task : tasks) {
            task.run();
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }
}
