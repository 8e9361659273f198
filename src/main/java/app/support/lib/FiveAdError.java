/*
 * Reasons a FIVE ad reports to its load, view and error listeners.
 */
package app.support.lib;

/** Why a FIVE ad failed to load or show. */
public enum FiveAdError {
    NO_AD,
    INVALID_STATE
}
