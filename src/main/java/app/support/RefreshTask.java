/*
 * Runs for a RenderWorker. Under the shared lock it picks the entries whose timestamp is 0 and
 * stamps each with the clock's time, then it renders each one and calls its listener with that
 * time.
 */
package app.support;

import java.util.ArrayList;

/**
 * Refreshes the entries that are due (kind 0): each entry not yet refreshed since its last reset
 * is stamped with the clock's time, rendered and its listener told.
 */
public final class RefreshTask implements Runnable {
    public final RenderWorker worker;
    public final int kind;

    public RefreshTask(RenderWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlaybackError shared = this.worker.shared;
        ArrayList<SubscriptionEntry> due = new ArrayList<>();
        // Stamping inside the lock gives each picked entry a nonzero timestamp, so another run
        // using the same lock cannot pick it again.
        synchronized (shared.lock) {
            for (Object item : (ArrayList) shared.entries) {
                SubscriptionEntry entry = (SubscriptionEntry) item;
                if (entry.timestamp == 0L) {
                    entry.timestamp = ((Clock) shared.clock).now();
                    due.add(entry);
                }
            }
        }
        // Rendering and the listener calls happen after the lock is released, so other users of
        // shared.lock are not held up.
        for (SubscriptionEntry entry : due) {
            this.worker.source.render(entry);
            entry.listener.onRefresh(entry.timestamp);
        }
    }
}
