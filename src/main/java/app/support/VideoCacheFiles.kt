/*
 * Derives both cache files from the same directory and name, so the download in progress sits
 * beside the finished file.
 */
package app.support

import java.io.File

/** The files a cached ad video is kept in: the finished file and the one still downloading. */
object VideoCacheFiles {
    /** A video that is cached under a directory ([cacheKey]) and file name. */
    interface Source {
        fun cacheKey(): String

        fun cacheName(): String
    }

    @JvmStatic
    fun completeFile(dir: String, name: String): File = File(dir, name)

    @JvmStatic
    fun tempFile(dir: String, name: String): File = File(dir, "$name.temp")
}
