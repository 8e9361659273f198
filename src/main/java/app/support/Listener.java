/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.support;

/** Told each time its subscription is refreshed. */
public interface Listener {
    void onRefresh(long timestamp);
}
