/*
 * Immutable bundle of a new state, how many operations it acknowledges, and whether and why the
 * position jumped.
 */
package app.support;

/** A playback state update from the playback thread, with the operations it acknowledges. */
public final class PlaybackUpdate {
    public final Object state;
    /**
     * A count, so one update can acknowledge several operations at once.
     */
    public final int operationAcks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlaybackUpdate(Object state, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
        this.state = state;
        this.operationAcks = operationAcks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
