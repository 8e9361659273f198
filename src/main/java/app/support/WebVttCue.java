/*
 * An immutable cue; a cue starting at 1.5 s has startTimeUs 1500000, and nothing checks that end
 * follows start.
 */
package app.support;

/** A WebVTT cue: its id, start and end (microseconds) and text. */
public final class WebVttCue {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String text;

    public WebVttCue(String id, long startTimeUs, long endTimeUs, String text) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
    }
}
