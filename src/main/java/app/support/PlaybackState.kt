/*
 * Mutable playback snapshot whose fields start as an empty timeline, a non-ad period with no uid
 * and zero positions.
 */
package app.support

/**
 * The state of a playback: its timeline, playing period and positions; needsRefresh asks for it
 * to be read again.
 */
class PlaybackState {
    @JvmField
    var needsRefresh: Boolean = false

    @JvmField
    var timeline: MediaTimeline = MediaTimeline()

    @JvmField
    var periodId: PeriodId = PeriodId(null, -1)

    @JvmField
    var requestedPositionUs: Long = 0L

    @JvmField
    var positionUs: Long = 0L
}
