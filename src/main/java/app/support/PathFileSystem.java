/*
 * Wraps an okio FileSystem and opens FilePath targets for read-only random access.
 */
package app.support;

import java.io.IOException;

import okio.FileSystem;

/** The file system that resource roots are read from. */
public final class PathFileSystem {
    public final FileSystem fileSystem;

    public PathFileSystem(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * okio's openReadOnly throws IOException when the file is missing or unreadable, and the
     * exception goes to the caller.
     */
    public RandomAccessHandle openReadOnly(FilePath path) throws IOException {
        return new RandomAccessHandle(this.fileSystem.openReadOnly(path.path));
    }
}
