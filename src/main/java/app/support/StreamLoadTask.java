/*
 * Loads one media stream through an extractor and resumes from the last saved position after each
 * pass. load reopens the counting source at positionHolder's position, wraps it for ICY metadata
 * when the headers give an interval, initialises the extractor, and applies any pending seek. It
 * then reads until the extractor returns non-zero or the task is cancelled. Between reads it waits
 * on the shared LoadGate; after every checkIntervalBytes it closes the gate and posts the owner's
 * continue-loading task, so the owner must reopen the gate for reading to continue.
 */
package app.support;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class StreamLoadTask {
    public final StreamOwner eventListener;
    public final CountingSource dataSource;
    public final StreamOwner owner;
    public final Uri uri;
    public final PositionHolder positionHolder;
    public final ExtractorHolder extractorWrapper;
    public final LoadGate conditionVariable;
    /**
     * Unique id drawn from a shared counter at construction.
     */
    public final long uid;
    /**
     * Volatile so a cancel from another thread is seen at the next loop check.
     */
    public volatile boolean cancelled;
    /**
     * True at first so the first pass seeks the extractor before reading.
     */
    public boolean pendingSeek;
    public long position;
    public TrackOutput trackOutput;
    public boolean metadataSeen;
    public LoadSpec dataSpec;

    public StreamLoadTask(StreamOwner owner, Uri uri, ReadableSource source, ExtractorHolder extractorWrapper, StreamOwner eventListener, LoadGate conditionVariable) {
        this.owner = owner;
        this.uri = uri;
        this.dataSource = new CountingSource(source);
        this.extractorWrapper = extractorWrapper;
        this.eventListener = eventListener;
        this.conditionVariable = conditionVariable;
        this.positionHolder = new PositionHolder();
        this.pendingSeek = true;
        this.uid = RequestData.NEXT_ID.getAndIncrement();
        // The initial spec starts at byte 0.
        this.dataSpec = this.buildDataSpec(0L);
    }

    /**
     * Builds a spec for uri that starts at byte offset l, has an unbounded length of -1, and
     * carries the owner's metadata request headers.
     */
    public final LoadSpec buildDataSpec(long l) {
        Collections.emptyMap();
        this.owner.getClass();
        Map map = StreamOwner.METADATA_HEADERS;
        Uri uri = this.uri;
        // Throws if the uri is null.
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        final LoadSpec loadSpec = new LoadSpec(uri, 1, null, map, l, -1L, 6);
        return loadSpec;
    }

    public final void load() throws IOException {
        int result = 0;
        while (result == 0 && !this.cancelled) {
            try {
                long start = this.positionHolder.position;
                this.dataSpec = this.buildDataSpec(start);
                long length = this.dataSource.open(this.dataSpec);
                // A cancel during open stops before any extractor work; the finally block still
                // closes the source.
                if (this.cancelled) {
                    break;
                }
                long streamLength;
                if (length != -1L) {
                    // For example, start 1000 plus 5000 remaining bytes gives a stream length of
                    // 6000. An unknown length stays -1 and posts no PrepareTask.
                    streamLength = length + start;
                    this.owner.handler.post(new PrepareTask(this.owner, 0));
                } else {
                    streamLength = length;
                }
                this.owner.icyHeaders = IcyHeaders.parse(this.dataSource.upstream.getResponseHeaders());
                ReadableSource source = this.dataSource;
                int interval;
                // Only an interval other than -1 wraps the source. Metadata then flows through
                // this task, and a metadata track output is prepared and given the metadata
                // format.
                if (this.owner.icyHeaders != null && (interval = this.owner.icyHeaders.metadataInterval) != -1) {
                    source = new IcyStreamSource(this.dataSource, interval, this);
                    StreamOwner streamOwner = this.owner;
                    streamOwner.getClass();
                    this.trackOutput = streamOwner.prepareOutput(new TrackOutputRequest(0, true));
                    this.trackOutput.format(StreamOwner.METADATA_FORMAT);
                }
                this.extractorWrapper.init(source, this.uri, this.dataSource.upstream.getResponseHeaders(), start, streamLength, this.eventListener);
                // When ICY headers are present, seeking is turned off on an OptionalExtractor.
                if (this.owner.icyHeaders != null && this.extractorWrapper.extractor != null) {
                    ContainerReader underlying = this.extractorWrapper.extractor.getUnderlying();
                    if (underlying instanceof OptionalExtractor) {
                        OptionalExtractor optionalExtractor = (OptionalExtractor) underlying;
                        optionalExtractor.seekingDisabled = true;
                    }
                }
                // The seek runs once per task, using start and position; later passes skip it.
                if (this.pendingSeek) {
                    ExtractorHolder extractorWrapper = this.extractorWrapper;
                    long seekTime = this.position;
                    ContainerReader reader = extractorWrapper.extractor;
                    reader.getClass();
                    reader.seek(start, seekTime);
                    this.pendingSeek = false;
                }
                long checkpoint = start;
                while (result == 0 && !this.cancelled) {
                    try {
                        LoadGate gate = this.conditionVariable;
                        synchronized (gate) {
                            // isOpen is checked again after every wake, so a spurious wakeup does
                            // not let reading resume early.
                            while (!gate.isOpen) {
                                gate.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Interruption surfaces as InterruptedIOException, so callers handle it as
                        // an I/O failure.
                        throw new InterruptedIOException();
                    }
                    ExtractorHolder extractorWrapper = this.extractorWrapper;
                    PositionHolder positionHolder = this.positionHolder;
                    ContainerReader reader = extractorWrapper.extractor;
                    reader.getClass();
                    InputReader input = extractorWrapper.input;
                    input.getClass();
                    result = reader.read(input, positionHolder);
                    long current = this.extractorWrapper.getPosition();
                    // For example, with checkIntervalBytes 1000, checkpoint 0 and position 1500,
                    // the gate closes, checkpoint becomes 1500 and the continue task is posted.
                    // The next read waits until the gate reopens.
                    if (current > this.owner.checkIntervalBytes + checkpoint) {
                        checkpoint = current;
                        this.conditionVariable.close();
                        StreamOwner streamOwner = this.owner;
                        streamOwner.handler.post(streamOwner.continueLoadingTask);
                    }
                }
            } finally {
                // A result of 1 is reset to 0 so the outer loop reopens the source at the position
                // the read left in positionHolder. Any other result saves the extractor's current
                // position, when known, so a later pass resumes there.
                if (result == 1) {
                    result = 0;
                } else if (this.extractorWrapper.getPosition() != -1L) {
                    this.positionHolder.position = this.extractorWrapper.getPosition();
                }
                CountingSource countingSource = this.dataSource;
                if (countingSource != null) {
                    // Close errors are swallowed so they do not replace an exception thrown by the
                    // read itself.
                    try {
                        countingSource.close();
                    } catch (IOException e) {
                        // Failures while closing are ignored.
                    }
                }
            }
        }
    }
}
