/*
 * Tracks whether the ad has been shown and the most recent error with the playback position it
 * came at. start and show both only set the shown flag, and reportError overwrites any earlier
 * error, so only the latest report is kept.
 */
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

    /** The ad of a slot's config, shown in container (it has no player). */
    public AdConfig config;

    public ViewEventHandler(PlayerPosition player) {
        this.player = player;
    }

    public ViewEventHandler(android.content.Context context, AdSdk sdk, android.widget.FrameLayout container, SlotBinder binder,
            PlaybackError tracker, AdConfig config, SdkSettings settings, HostContainer queue) {
        // This form has no player, so player is null.
        this((PlayerPosition) null);
        this.config = config;
    }

    /** Starts the view: it is shown. */
    public void start() {
        show();
    }

    public void show() {
        this.shown = true;
    }

    public void reportError(long positionMs, PlaybackError error) {
        // Position and error are written together so the pair always describes the same report.
        this.lastErrorPositionMs = positionMs;
        this.lastError = error;
    }
}
