/*
 * Sets out a byte source's life: open positions it from a LoadSpec, read pulls chunks until it
 * returns -1, close ends it, and the headers describe what was opened.
 */
package app.support;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A source of stream bytes, opened at the position a LoadSpec gives. */
public interface ReadableSource {
    /** Opens the source; returns the number of bytes left, or -1 when that is unknown. */
    long open(LoadSpec spec) throws IOException;

    /** Reads up to length bytes; returns -1 at the end of the stream. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Map<String, List<String>> getResponseHeaders();

    void close() throws IOException;
}
