/*
 * Copies a stream into one track output, at most 4096 bytes per read, and holds one pending seek
 * position that the next read uses up. seek stores the position unless seeking is disabled; read
 * then asks for a reposition once, and otherwise copies data.
 */
package app.support;

import androidx.media3.common.C;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

/**
 * Hands a stream's bytes to one track output as they come; seeking back to an earlier position
 * can be turned off, as it is for live (ICY) streams.
 */
public final class OptionalExtractor implements ContainerReader {
    public final TrackOutput output;
    public boolean seekingDisabled;
    /**
     * -1 means no seek is pending.
     */
    public long seekPosition = -1;

    public OptionalExtractor(TrackOutput output) {
        this.output = output;
    }

    @Override
    public ContainerReader getUnderlying() {
        return this;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (!this.seekingDisabled) {
            this.seekPosition = position;
        }
    }

    @Override
    public int read(InputReader input, PositionHolder seekPosition) throws IOException {
        if (this.seekPosition >= 0 && this.seekPosition != input.position) {
            seekPosition.position = this.seekPosition;
            this.seekPosition = -1;
            // Returns 1 with the target stored in the holder; the pending seek is cleared so it is
            // asked for only once.
            return 1;
        }
        // A seek to the position the input already has needs no move, so it is dropped here.
        this.seekPosition = -1;
        int read = this.output.sampleData(input, 4096, true);
        // 0 means keep reading; -1 means the input has ended.
        return read == C.RESULT_END_OF_INPUT ? -1 : 0;
    }
}
