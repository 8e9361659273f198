/*
 * A single-method listener with no arguments, so a lambda can implement it.
 */
package app.support;

/** Told when the ad for a bid has been fetched. */
public interface FetchCallback {
    void onFetched();
}
