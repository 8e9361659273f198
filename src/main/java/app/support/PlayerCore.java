/*
 * The player's state on the app thread: the current playback state plus bookkeeping for pending
 * acknowledgements and discontinuities. updatePlaybackState replaces the state in one step and
 * records discontinuity details only when the flag is set.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

/** The player as its app thread sees it: the playback state and what updates it. */
public final class PlayerCore {
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public final List<SourceSnapshot> sourceSnapshots = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();
    public PlaybackState playbackState = new PlaybackState();
    public int pendingAcks;
    public boolean hasPendingDiscontinuity;
    public int discontinuityReason;
    /**
     * Starts at -1, an index that no window has.
     */
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public long discontinuityStartPositionUs;

    /** Takes the new state; a discontinuity is kept with its start position. */
    public void updatePlaybackState(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityStartPositionUs, int ignored) {
        this.playbackState = state;
        // Without a discontinuity, the previous reason and start position are kept, not reset.
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
            this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        }
    }
}
