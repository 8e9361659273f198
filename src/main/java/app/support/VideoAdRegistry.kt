/*
 * Threads may read and write holders at once; storing a null key or value throws.
 */
package app.support

/** The video ads that are alive. */
object VideoAdRegistry {
    @JvmField
    val holders: MutableMap<Any, VideoAdHolder?> = java.util.concurrent.ConcurrentHashMap()
}
