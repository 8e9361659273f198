package app.support;

/**
 * Shows a loaded full-screen ad and keeps the last error its views reported, with the player
 * position at which it happened.
 */
public class ViewEventHandler {
    public final PlayerPosition player;
    public boolean shown;
    public PlaybackError lastError;
    public long lastErrorPositionMs;

    public ViewEventHandler(PlayerPosition player) {
        this.player = player;
    }

    public void show() {
        this.shown = true;
    }

    public void reportError(long positionMs, PlaybackError error) {
        this.lastErrorPositionMs = positionMs;
        this.lastError = error;
    }
}
