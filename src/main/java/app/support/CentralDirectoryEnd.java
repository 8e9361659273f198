/*
 * An immutable record of the three end-of-directory values a zip reader needs. Counts and offset
 * are kept as long, the comment length as int.
 */
package app.support;

/** The end record of a zip file's central directory: entry count, offset and comment length. */
public final class CentralDirectoryEnd {
    public final long entryCount;
    public final long directoryOffset;
    public final int commentByteCount;

    public CentralDirectoryEnd(long entryCount, long directoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
