/*
 * Decorates a readable source: opening, headers and closing go straight to upstream, and reads are
 * forwarded while a running count of the bytes returned is kept.
 */
package app.support;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Passes reads on to its upstream source and counts the bytes read. */
public final class CountingSource implements ReadableSource {
    public final ReadableSource upstream;
    /**
     * It is never reset here, so it totals every read across opens; it is public, so callers can
     * reset it directly.
     */
    public long bytesRead;

    public CountingSource(ReadableSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(LoadSpec spec) throws IOException {
        return this.upstream.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // Only positive results count, and 0 or below adds nothing: reads of 100, then 50, then -1
        // leave 150.
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }
}
