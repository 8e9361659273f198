/*
 * An immutable probe result. type tells how the probe's timestamp relates to the target, and the
 * result also holds that timestamp and the byte position where it was read.
 */
package app.support;

/**
 * What a timestamp probe found: type 0 the target itself, -1 a later position (search lower), -2
 * an earlier one (search higher), -3 no timestamp at all.
 */
public final class SearchResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
