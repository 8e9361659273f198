/*
 * refresh runs the stored Runnable directly on each call. refreshScheduled is a public flag that
 * callers set and clear.
 */
package app.support;

/** Refreshes what it watches once per posted task. */
public final class ScheduledRefresher {
    public final Runnable onRefresh;
    public boolean refreshScheduled;

    public ScheduledRefresher(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        this.onRefresh.run();
    }
}
