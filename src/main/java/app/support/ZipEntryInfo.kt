package app.support

/** What the local header of an entry adds to its central directory record. */
data class ZipEntryInfo(
    val isFile: Boolean,
    val isDirectory: Boolean,
    val byteCount: Long?,
    val compressedSize: Long?,
    val lastModifiedAtMillis: Long?,
    val size: Long?,
)
