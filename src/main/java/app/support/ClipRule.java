/*
 * An immutable flag, fixed when the rule is constructed.
 */
package app.support;

/** Whether views clipped by their parents are taken into account. */
public final class ClipRule {
    public final boolean enabled;

    public ClipRule(boolean enabled) {
        this.enabled = enabled;
    }
}
