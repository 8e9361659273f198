/*
 * One callback that takes the result as an untyped Object.
 */
package app.support;

/**
 * Receives the result of a request.
 */
public interface ResultCallback {
    void onResult(Object result);
}
