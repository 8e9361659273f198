/*
 * Plain mutable flag; setMuted and the public field hold the same value.
 */
package app.support.lib;

/** Whether a FIVE ad plays muted. */
public final class FiveAdAudioSettings {
    public boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
