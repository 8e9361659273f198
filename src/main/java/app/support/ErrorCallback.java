/*
 * A single-method interface, so a lambda can implement it.
 */
package app.support;

/** Told of an error. */
public interface ErrorCallback {
    void onError(Throwable error);
}
