/*
 * Wraps an untyped computation object; the reference is final.
 */
package app.support;

/** A type computed when needed. */
public final class DeferredType {
    public final Object computation;

    public DeferredType(Object computation) {
        this.computation = computation;
    }
}
