/*
 * Seeks in a stream by repeated probing toward a target time. startSearch must run first: it
 * builds a SearchState from the fixed bounds, or keeps the current one for the same timestamp.
 * searchLoop then probes the input, narrowing the floor or ceiling from each TimestampSearcher
 * result, until the window is small or a hit is found. Each exit returns 0 when the input already
 * sits at the wanted position, or 1 with that position in the PositionHolder so the caller seeks
 * and calls again; searchState is cleared only when the search finishes.
 */
package app.support;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.PositionHolder;

public final class BinarySeekHelper {
    public final TimestampSearcher source;
    public SearchState searchState;
    public final int durationThreshold;
    public final SeekBounds bounds;

    public BinarySeekHelper(TimeMapper seeker, TimestampSearcher source, long t1, long t2, long p1, long p2, long length, int durationThreshold) {
        this.source = source;
        this.durationThreshold = durationThreshold;
        this.bounds = new SeekBounds(
                seeker,
                t1,
                t2,
                p1,
                p2,
                length
        );
    }

    /**
     * Builds an int from four bytes, most significant first; masking with 0xFF stops negative
     * bytes from sign-extending. For bytes 00 00 01 02 it returns 258. index + 3 must be inside
     * the array.
     */
    public static int readBigEndianInt(int index, byte[] data) {
        int val = 0;
        val |= (data[index] & 0xFF) << 24;
        val |= (data[index + 1] & 0xFF) << 16;
        val |= (data[index + 2] & 0xFF) << 8;
        val |= (data[index + 3] & 0xFF);

        return val;
    }

    public final int searchLoop(final SeekableInput input, final PositionHolder output) {
        while (true) {
            final SearchState state = this.searchState;
            // Throws if startSearch has not run or the last search already finished.
            Assertions.checkStateNotNull(state);
            final long start = state.floorPosition;
            final long end = state.ceilingPosition;
            final long nextSearchPosition = state.nextSearchPosition;

            // The remaining range is small enough: finish the search at its start
            long searchRange = end - start;
            // Clearing searchState means a later startSearch rebuilds it even for the same
            // timestamp.
            if (searchRange <= durationThreshold) {
                searchState = null;
                source.onSeekFinished();
                return checkPosition(input, start, output);
            }

            // If the next search position is too far away, ask for a seek instead of skipping
            long possibleSkip = nextSearchPosition - input.position;
            // 0x40000 is 262144 bytes: a backward probe or one farther ahead returns 1 with
            // searchState kept, so the next call resumes once the input is there.
            if (possibleSkip < 0 || possibleSkip > 0x40000) {
                return checkPosition(input, nextSearchPosition, output);
            }

            input.skip((int) possibleSkip);
            // Resets the peek offset so the searcher reads from the position just reached.
            input.peekPosition = 0;
            final SearchResult result = source.searchForTimestamp(input, state.targetTime);

            // Types -1 and -2 narrow the window and loop again; -3 ends at the current probe
            // position and 0 at the found position; any other type throws.
            switch (result.type) {
                case -3:
                    searchState = null;
                    source.onSeekFinished();
                    return checkPosition(
                            input,
                            nextSearchPosition,
                            output
                    );
                case -1: {
                    // Narrow the search window from above
                    state.ceilingTime = result.timestamp;
                    state.ceilingPosition = result.position;
                    state.nextSearchPosition = SearchState
                            .computeNextSearchPosition(
                                    state.targetTime,
                                    state.floorTime,
                                    state.ceilingTime,
                                    state.floorPosition,
                                    state.ceilingPosition,
                                    state.searchHint
                            );
                    continue;
                }

                case -2: {
                    // Narrow the search window from below
                    state.floorTime = result.timestamp;
                    state.floorPosition = result.position;
                    state.nextSearchPosition = SearchState
                            .computeNextSearchPosition(
                                    state.targetTime,
                                    state.floorTime,
                                    state.ceilingTime,
                                    state.floorPosition,
                                    state.ceilingPosition,
                                    state.searchHint
                            );
                    continue;
                }

                case 0: {
                    // Skip ahead to the found position when it is close enough
                    final long offset = result.position - input.position;
                    // A nearby forward position is reached by skipping, which can let
                    // checkPosition return 0 instead of a seek request.
                    if (offset >= 0 && offset <= 0x40000) {
                        input.skip((int) offset);
                    }

                    searchState = null;
                    source.onSeekFinished();
                    return checkPosition(input, result.position, output);
                }

                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    public static int checkPosition(
            SeekableInput input,
            long position,
            PositionHolder output
    ) {
        if (position == input.position) {
            // We are already at the position. No need to seek.
            return 0;
        }
        output.position = position;
        return 1;
    }

    /**
     * The seek bounds, not the previous window, seed each new state, and the target time comes
     * from the bounds' time mapper.
     */
    public final void startSearch(long timestampUs) {
        // If there is no search state or if the search target has changed, update the state.
        if (searchState != null && searchState.seekTime == timestampUs) {
            return;
        }

        long targetTime = bounds.timeMapper.toTargetTime(timestampUs);
        long floorTime = bounds.floorTime;
        long ceilingTime = bounds.ceilingTime;
        long floorPosition = bounds.floorPosition;
        long ceilingPosition = bounds.ceilingPosition;

        searchState = new SearchState(
                timestampUs,
                targetTime,
                floorTime,
                ceilingTime,
                floorPosition,
                ceilingPosition
        );
    }
}
