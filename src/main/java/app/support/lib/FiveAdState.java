/*
 * Load states of a FIVE ad; FiveAdVideoReward only ever moves from NOT_LOADED to ERROR.
 */
package app.support.lib;

/** The load state of a FIVE ad. */
public enum FiveAdState {
    NOT_LOADED,
    LOADED,
    ERROR
}
