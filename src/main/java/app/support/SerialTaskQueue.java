/*
 * Runs queued tasks one at a time on an executor. Callers add to tasks and then call scheduleNext,
 * which starts the next task only when none is running.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Queues tasks and runs them in order on an executor. */
public final class SerialTaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private boolean running;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        if (this.running) {
            return;
        }
        final Runnable next = this.tasks.poll();
        if (next != null) {
            this.running = true;
            this.executor.execute(() -> {
                // The finally block runs even when the task throws, so one failure does not stall
                // the queue.
                try {
                    next.run();
                } finally {
                    // running is cleared under the lock before scheduleNext; otherwise that call
                    // would see the flag still set and return, leaving the rest of the queue idle.
                    synchronized (SerialTaskQueue.this) {
                        SerialTaskQueue.this.running = false;
                    }
                    scheduleNext();
                }
            });
        }
    }
}
