/*
 * Holds the archive's own path, the PathFileSystem it lives on and the raw map of entries, all
 * fixed at construction; this class reads none of them itself.
 */
package app.support;

import java.util.Map;

/** A zip archive read as a file system: its entries by path, opened through the file system. */
public final class ArchiveFileSystem {
    public final FilePath zipPath;
    public final PathFileSystem fileSystem;
    public final Map entries;

    public ArchiveFileSystem(FilePath zipPath, PathFileSystem fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
