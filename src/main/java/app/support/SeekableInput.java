/*
 * Tracks the absolute byte position of a stream read only forward. skip advances position by
 * exactly the bytes the stream reports skipped. peekPosition is a separate offset that callers
 * manage.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;

/** A stream read forward from a byte position, with a peek offset ahead of it. */
public final class SeekableInput {
    public final InputStream stream;
    public long position;
    public int peekPosition;

    public SeekableInput(InputStream stream, long position) {
        this.stream = stream;
        this.position = position;
    }

    /** Skips length bytes, or up to the end of the stream. */
    public final void skip(int length) {
        try {
            long remaining = length;
            while (remaining > 0) {
                long skipped = this.stream.skip(remaining);
                // A result of 0 or less is taken as the end of the stream, which stops the loop
                // instead of spinning; position then counts only what was skipped.
                if (skipped <= 0) {
                    break;
                }
                remaining -= skipped;
                this.position += skipped;
            }
        } catch (IOException e) {
            // An IOException becomes an unchecked IllegalStateException, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
