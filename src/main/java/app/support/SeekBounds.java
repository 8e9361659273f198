/*
 * An immutable snapshot of the full seek range, along with a TimeMapper. Unlike SearchState, none
 * of its fields can change after construction. It holds the stream length beside the byte bounds.
 */
package app.support;

/** The whole range a seek may search: its time and byte bounds and the stream length. */
public final class SeekBounds {
    public final TimeMapper timeMapper;
    public final long floorTime;
    public final long ceilingTime;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long length;

    public SeekBounds(TimeMapper timeMapper, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long length) {
        this.timeMapper = timeMapper;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.length = length;
    }
}
