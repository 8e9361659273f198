/*
 * Pairs a listener with a clock; timestamp starts at 0, and nothing here reads the clock.
 */
package app.support;

/** A listener of the render workers and when it was last refreshed (0: never, or reset). */
public final class SubscriptionEntry {
    public final Listener listener;
    public final Clock clock;
    public long timestamp;

    public SubscriptionEntry(Listener listener, Clock clock) {
        this.listener = listener;
        this.clock = clock;
    }
}
