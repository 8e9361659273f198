/*
 * Wraps one untyped state object, fixed at construction and never replaced.
 */
package app.support;

/** A copy of a type's state. */
public final class TypeSnapshot {
    public final Object state;

    public TypeSnapshot(Object state) {
        this.state = state;
    }
}
