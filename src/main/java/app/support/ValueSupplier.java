/*
 * One no-argument getter; each implementer decides what value it returns.
 */
package app.support;

/** Gives a value when asked. */
public interface ValueSupplier {
    Object get();
}
