/*
 * A plain holder. The constructor fixes the entry's fields and defaults to a directory with sizes,
 * method and offset at -1 and no modification time. children starts empty and is filled after
 * construction.
 */
package app.support

/** The zip index's name for the same entry. */
typealias FileNode = ArchiveEntry

/**
 * One entry of a zip archive's central directory, or a directory the index adds for it. A
 * directory lists the paths directly under it in [children].
 */
class ArchiveEntry(
    @JvmField val path: FilePath,
    @JvmField val isDirectory: Boolean = true,
    @JvmField val comment: String = "",
    @JvmField val compressedSize: Long = -1L,
    @JvmField val size: Long = -1L,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val lastModifiedAtMillis: Long? = null,
    @JvmField val localHeaderOffset: Long = -1L,
) {
    @JvmField
    val children: MutableList<FilePath> = ArrayList()
}
