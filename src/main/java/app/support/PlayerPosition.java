/*
 * One-method interface, so callers can read a position without holding the player itself.
 */
package app.support;

/** The playback position of an ad's video player. */
public interface PlayerPosition {
    long getCurrentPositionMs();
}
