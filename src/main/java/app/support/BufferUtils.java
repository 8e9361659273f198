/*
 * Wraps an Okio source in a buffer, then in a little-endian reader over that buffer.
 */
package app.support;

import okio.Okio;
import okio.Source;

/** Buffers a source for little-endian reads. */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static LittleEndianSource buffer(Source source) {
        return new LittleEndianSource(Okio.buffer(source));
    }
}
