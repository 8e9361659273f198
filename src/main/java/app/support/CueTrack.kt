/*
 * Lets a player look up event indexes by time, read event times by index and build the cues for a
 * time.
 */
package app.support

/** Timed cues of a subtitle: its event times and the cues shown at a time. */
interface CueTrack {
    fun indexOfTime(nearest: Long): Int

    fun eventTimeAt(index: Int): Long

    fun eventTimeCount(): Int

    fun buildCueBitmaps(nearest: Long): List<*>
}
