/*
 * Mutable period record: a uid and its start offset within its window, in microseconds.
 */
package app.support;

/** A period of a timeline: where it starts in its window. */
public final class PeriodInfo {
    public Object uid;
    public long positionInWindowUs;
}
