/*
 * Three playback modes: no video, play from a full cache, or stream.
 */
package app.support

/** How a LINE FIVE ad's creative is played. */
enum class PlayerType {
    NOT_MOVIE,
    FULL_CACHE_PLAYER,
    STREAMING_PLAYER,
}
