/*
 * Counts the pending child transitions and records whether the group has started.
 */
package app.support;

/** A transition made of several others; it ends when the last pending one ends. */
public final class TransitionGroup extends AnimatedTransition {
    public int pendingCount;
    public boolean started;
}
