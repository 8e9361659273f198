/*
 * One method, which receives the requested ProgressStyle.
 */
package app.support;

/** Gets the result of an ad request. */
public interface Callback {
    void onResult(ProgressStyle requested);
}
