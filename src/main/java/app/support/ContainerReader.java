package app.support;

import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/** Reads a media container from an input. */
public interface ContainerReader extends MediaExtractor {
    /** The reader that does the work, when this one wraps another. */
    ContainerReader getUnderlying();

    /** Moves to the byte position that holds the given time. */
    void seek(long position, long timeUs);

    /** Reads on; returns 0 to go on, 1 after setting a position to reopen at, -1 at the end. */
    int read(InputReader input, PositionHolder seekPosition) throws IOException;
}
