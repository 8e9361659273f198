/*
 * A one-method interface, so a Kotlin or Java lambda can implement it.
 */
package app.support;

/** Tells whether the work was cancelled. */
public interface Cancellable {
    boolean isCancelled();
}
