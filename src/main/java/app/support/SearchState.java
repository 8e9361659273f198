/*
 * Keeps one seek's narrowing window. The constructor stores the time and byte bounds, then
 * computes the first probe by linear interpolation between them. searchHint and the bounds are
 * public and mutable, so nextSearchPosition holds only the value computed at construction.
 */
package app.support;

/** The window of one seek: the time and byte bounds still to search and the next probe. */
public final class SearchState {
    public final long seekTime;
    public final long targetTime;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long searchHint;
    public long nextSearchPosition;

    public SearchState(long seekTime, long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        // searchHint is still 0 here, so the first probe is a plain interpolation.
        this.nextSearchPosition = computeNextSearchPosition(targetTime, floorTime, ceilingTime, floorPosition, ceilingPosition, this.searchHint);
    }

    /**
     * Interpolates the byte position of targetTime between the bounds, less searchHint bytes, kept
     * within [floorPosition, ceilingPosition - 1].
     */
    public static long computeNextSearchPosition(long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long searchHint) {
        // A window of one byte or one time unit cannot be split further, so the floor position is
        // returned as the probe.
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        // Example: floor at byte 0 and time 0, ceiling at byte 1000 and time 100, target 25 gives
        // 10 bytes per unit, so the estimate is 250 minus searchHint.
        double bytesPerTime = (double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long estimate = floorPosition + (long) ((targetTime - floorTime) * bytesPerTime) - searchHint;
        // Clamping keeps the probe inside the window. A target past ceilingTime lands on
        // ceilingPosition - 1, and a large searchHint cannot push the probe below floorPosition.
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}
