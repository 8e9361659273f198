/*
 * Each holder keeps its source; a shared concurrent map, exposed as a static field, tracks the
 * live players.
 */
package app.support

/** A video player that is playing a cached video; [instances] are the live ones. */
class VideoPlayerHolder(val source: VideoCacheFiles.Source?) {
    companion object {
        @JvmField
        val instances: MutableMap<Any, VideoPlayerHolder?> = java.util.concurrent.ConcurrentHashMap()
    }
}
