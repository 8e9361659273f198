/*
 * Serialises tasks onto another executor. Each task is wrapped so that when it finishes, even by
 * throwing, the next queued task is handed on. execute starts the chain only when nothing is
 * active.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on an executor (each task schedules the next when done). */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        this.tasks.offer(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // active becomes null only when the queue ran dry, so the underlying executor holds at
        // most one of these tasks at a time.
        if (this.active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
