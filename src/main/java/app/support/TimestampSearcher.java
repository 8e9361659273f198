/*
 * Reports where a target time lies, using timestamps read at the input's position, and is told
 * when a seek ends.
 */
package app.support;

/** Reads timestamps at the input's position to tell where a target time lies. */
public interface TimestampSearcher {
    SearchResult searchForTimestamp(SeekableInput input, long targetTime);

    void onSeekFinished();
}
