/*
 * Subclasses decide how unwrap produces the ResolvedType; this base holds no state.
 */
package app.support;

/**
 * A type as it is written; unwrap gives the resolved form.
 */
public abstract class ListElement {
    public abstract ResolvedType unwrap();
}
