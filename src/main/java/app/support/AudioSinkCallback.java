/*
 * Keeps the renderer that audio sink notifications are reported through, typed only as Object.
 */
package app.support;

/** Told by the audio sink; reports through its renderer. */
public final class AudioSinkCallback {
    public final Object renderer;

    public AudioSinkCallback(Object renderer) {
        this.renderer = renderer;
    }
}
