/*
 * Receives the PlayerWrapper itself, so one listener can serve several players.
 */
package app.support;

/** Told when a wrapped media player starts playing. */
public interface PlayerStartListener {
    void onStarted(PlayerWrapper player);
}
