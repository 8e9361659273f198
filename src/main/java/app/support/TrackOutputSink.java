/*
 * Returns the TrackOutput that samples of the track with the given id and type are written to.
 */
package app.support;

import androidx.media3.extractor.TrackOutput;

/** Gives the output for a track of an extraction. */
public interface TrackOutputSink {
    TrackOutput measure(int id, int type);
}
