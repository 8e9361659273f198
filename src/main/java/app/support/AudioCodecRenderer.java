/*
 * Holds the dispatcher through which an audio renderer's events reach their listener.
 */
package app.support;

/** An audio renderer: the dispatcher of its events. */
public final class AudioCodecRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioCodecRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
