/*
 * Holds one source's timeline, which starts as a newly made MediaTimeline.
 */
package app.support;

/** A media source of the play list, with its current timeline. */
public final class SourceSnapshot {
    public MediaTimeline timeline = new MediaTimeline();
}
