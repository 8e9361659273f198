/*
 * Holds one input buffer's queue arguments in mutable fields, so one instance can be refilled. Its
 * CryptoInfo is created once and updated in place.
 */
package app.support;

import android.media.MediaCodec;

/** What one queued input buffer needs: its index, size, time, flags and, when secure, crypto info. */
public final class InputBufferParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
