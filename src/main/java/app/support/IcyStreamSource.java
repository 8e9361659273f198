/*
 * Strips ICY metadata from an upstream stream. read counts media bytes down from interval; when
 * the count reaches zero, it consumes one metadata block and resets the count. Headers come from
 * upstream, and lastMetadata keeps the latest non-empty block.
 */
package app.support;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Reads an ICY stream, where every interval bytes of media a metadata block follows: a length
 * byte (in units of 16 bytes) and that many bytes. Reads return the media only; the last metadata
 * block is kept.
 */
public final class IcyStreamSource implements ReadableSource {
    public final ReadableSource upstream;
    public final int interval;
    public final StreamLoadTask task;
    public int bytesUntilMetadata;
    public byte[] lastMetadata;

    public IcyStreamSource(ReadableSource upstream, int interval, StreamLoadTask task) {
        this.upstream = upstream;
        this.interval = interval;
        this.task = task;
        this.bytesUntilMetadata = interval;
    }

    @Override
    public long open(LoadSpec spec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // At a block boundary the metadata is consumed first. If the stream ends inside the block,
        // read reports -1.
        if (this.bytesUntilMetadata == 0) {
            if (!readMetadata()) {
                return -1;
            }
            this.bytesUntilMetadata = this.interval;
        }
        // Capping at bytesUntilMetadata keeps a read from crossing into a metadata block: with
        // interval 16000, a 20000-byte request returns at most 16000 bytes. A return of 0 or -1
        // leaves the count unchanged.
        int read = this.upstream.read(buffer, offset, Math.min(length, this.bytesUntilMetadata));
        if (read > 0) {
            this.bytesUntilMetadata -= read;
        }
        return read;
    }

    /** Reads one metadata block; false at the end of the stream. */
    private boolean readMetadata() throws IOException {
        byte[] lengthByte = new byte[1];
        if (this.upstream.read(lengthByte, 0, 1) == -1) {
            return false;
        }
        // The byte is masked because Java bytes are signed: 0x80 gives 128 × 16 = 2048 bytes, not
        // a negative length. A length byte of 0 means an empty block.
        int length = (lengthByte[0] & 0xFF) * 16;
        byte[] metadata = new byte[length];
        int offset = 0;
        // Upstream reads may return fewer bytes than asked for, so the loop continues until the
        // whole block is in.
        while (offset < length) {
            int read = this.upstream.read(metadata, offset, length - offset);
            if (read == -1) {
                return false;
            }
            offset += read;
        }
        // An empty block leaves the previous metadata in place.
        if (length > 0) {
            this.lastMetadata = metadata;
        }
        return true;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
