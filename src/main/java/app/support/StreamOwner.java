/*
 * Holds the state for one loading period: the main-thread handler that tasks are posted to, the
 * ICY headers once known, and the track requests made so far. Every prepareOutput call records its
 * request in tracks and returns a new DiscardingTrackOutput. icyHeaders starts as null and
 * lengthKnown as false until a caller sets them.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The period a stream is loaded for: the handler its tasks are posted to, the stream's ICY headers
 * and the track outputs it hands out. Nothing renders the samples, so the outputs discard them.
 */
public final class StreamOwner {
    /** Asks the server for inline (ICY) metadata. */
    public static final Map METADATA_HEADERS = Collections.singletonMap("Icy-MetaData", "1");
    /**
     * The id "icy" and the ICY MIME type mark the track that carries inline stream metadata.
     */
    public static final Format METADATA_FORMAT = new Format.Builder().setId("icy").setSampleMimeType(MimeTypes.APPLICATION_ICY).build();

    /**
     * Bound to the main looper, so every posted task, including continueLoadingTask, runs on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long checkIntervalBytes;
    public final Runnable continueLoadingTask;
    public final ArrayList<TrackOutputRequest> tracks = new ArrayList<>();
    public IcyHeaders icyHeaders;
    public boolean lengthKnown;

    public StreamOwner(long checkIntervalBytes, Runnable continueLoadingTask) {
        this.checkIntervalBytes = checkIntervalBytes;
        this.continueLoadingTask = continueLoadingTask;
    }

    public TrackOutput prepareOutput(TrackOutputRequest request) {
        // Requests are only added and never removed, so asking twice for the same track records it
        // twice.
        this.tracks.add(request);
        return new DiscardingTrackOutput();
    }
}
