/*
 * Keeps the listener given at construction; onTaskReady is handed the task itself.
 */
package app.support;

/** A task that tells its listener when it is ready. */
public final class NotifyingTask {
    public final Listener listener;

    public NotifyingTask(Listener listener) {
        this.listener = listener;
    }

    /** Told when the task is ready. */
    public interface Listener {
        void onTaskReady(NotifyingTask task);
    }
}
