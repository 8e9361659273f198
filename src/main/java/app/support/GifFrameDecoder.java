/*
 * Keeps the raw GIF bytes in a Source object created along with the decoder; rawData stays null
 * until it is assigned.
 */
package app.support;

import java.nio.ByteBuffer;

/** Decodes a GIF's frames from its raw bytes. */
public final class GifFrameDecoder {
    public final Source source = new Source();

    /** The GIF data being decoded. */
    public static final class Source {
        public ByteBuffer rawData;
    }
}
