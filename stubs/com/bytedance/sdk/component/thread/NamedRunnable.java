// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: a task that carries a name for its thread.
package com.bytedance.sdk.component.thread;

public abstract class NamedRunnable implements Runnable {
    /** The name is only a label for the thread that runs the task. */
    public NamedRunnable(String name) {
    }
}
