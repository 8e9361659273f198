/*
 * Identifies a track by id, with a flag set when it is the icy track, for a stream owner to return
 * that track's output.
 */
package app.support;

/** Asks a stream owner for the output of one track. */
public final class TrackOutputRequest {
    public final int id;
    public final boolean isIcyTrack;

    public TrackOutputRequest(int id, boolean isIcyTrack) {
        this.id = id;
        this.isIcyTrack = isIcyTrack;
    }
}
