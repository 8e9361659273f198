/*
 * Keeps a fixed reference to the PlayerCore it reports to.
 */
package app.support;

/** The audio listener of a player, with the player it reports to. */
public final class PlayerListener {
    public final PlayerCore player;

    public PlayerListener(PlayerCore player) {
        this.player = player;
    }
}
