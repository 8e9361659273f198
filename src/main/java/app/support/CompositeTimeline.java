/*
 * Merges the period positions of several child timelines into this one's map.
 */
package app.support;

/** A timeline made of the timelines of several sources, in order. */
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public CompositeTimeline(MediaTimeline[] childTimelines) {
        this.childTimelines = childTimelines;
        for (MediaTimeline child : childTimelines) {
            // Children are copied in array order, so when two share a key the later child's value
            // wins; the array itself is kept as given.
            this.periodPositions.putAll(child.periodPositions);
        }
    }
}
