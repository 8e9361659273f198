/*
 * Wraps an okio Path so that equality and hashing follow the path. A factory turns text into a
 * path, with normalizing optional.
 */
package app.support

import okio.Path
import okio.Path.Companion.toPath

/** The zip index's name for the same path. */
typealias FileHandle = FilePath

/** A "/"-separated file path, equal to another with the same text. */
class FilePath(@JvmField val path: Path) {
    /** The enclosing directory, or null for a root. */
    fun parent(): FilePath? = path.parent?.let(::FilePath)

    fun resolve(child: String): FilePath = FilePath(path.resolve(child))

    /**
     * Compares only the wrapped path, and hashCode uses that same value, so equal paths work as
     * map keys.
     */
    override fun equals(other: Any?): Boolean = other is FilePath && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path.toString()

    companion object {
        @JvmField
        val DIRECTORY_SEPARATOR: String = Path.DIRECTORY_SEPARATOR
    }
}

/** Makes paths from text. */
object FileSystemPaths {
    /**
     * With normalize true, okio collapses "." and ".." segments, so "a/./b/../c" becomes "a/c".
     */
    @JvmStatic
    fun get(path: String, normalize: Boolean): FilePath = FilePath(path.toPath(normalize))
}
