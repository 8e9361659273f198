/*
 * Holds a track's DRM session, dispatcher and downstream format beside a sample count. reset
 * zeroes the count and keeps the format unless the caller asks for it to be dropped.
 */
package app.support;

/** The samples of one track of a media period, with the DRM session they need. */
public final class SampleBuffer {
    public DrmSessionRef drmSession;
    public Object eventDispatcher;
    public Object downstreamFormat;
    private int length;

    /** Drops the samples; with resetUpstreamFormat the format read so far is dropped too. */
    public void reset(boolean resetUpstreamFormat) {
        this.length = 0;
        if (resetUpstreamFormat) {
            this.downstreamFormat = null;
        }
    }
}
