/*
 * Adapts a ReadableSource to Media3's DataReader. Each read's byte count is added to position, so
 * position tracks how far the stream has been read.
 */
package app.support;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;

import java.io.IOException;

/** Reads a source forward and keeps its byte position in the stream. */
public final class InputReader implements DataReader {
    public final ReadableSource source;
    public long position;
    public final long length;

    public InputReader(ReadableSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        // The source's -1 becomes Media3's end-of-input result, and position stays unchanged.
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        this.position += read;
        return read;
    }
}
