/*
 * Immutable record of an audio track's encoding, sample rate and channel configuration, all set
 * once by the constructor.
 */
package app.support;

/** The configuration of an audio track that was set up or released. */
public final class AudioTrackInfo {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public AudioTrackInfo(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
