/*
 * A single callback that renders the given subscription entry.
 */
package app.support;

/** Renders what a render worker is asked to refresh. */
public interface Source {
    void render(SubscriptionEntry entry);
}
