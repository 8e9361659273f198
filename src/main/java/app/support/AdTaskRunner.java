/*
 * Two-step interface: start begins a step and finish ends it.
 */
package app.support;

/** A show step the rewarded flow starts and finishes. */
public interface AdTaskRunner {
    void start();

    void finish();
}
