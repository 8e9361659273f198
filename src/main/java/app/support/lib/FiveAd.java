/*
 * Common view of a FIVE ad that lets callers read its load state.
 */
package app.support.lib;

/** An ad of the LINE FIVE SDK. */
public interface FiveAd {
    FiveAdState getState();
}
