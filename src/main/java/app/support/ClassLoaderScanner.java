/*
 * Holds a class loader and a file system over the real disk for reading its roots; ROOT is the
 * shared "/" path.
 */
package app.support;

import okio.FileSystem;

/** Reads the resource roots of a class loader: its directories and jar files. */
public final class ClassLoaderScanner {
    public static final FilePath ROOT = FileSystemPaths.get("/", false);

    public final ClassLoader loader;
    public final PathFileSystem opener;

    public ClassLoaderScanner(ClassLoader loader) {
        this.loader = loader;
        this.opener = new PathFileSystem(FileSystem.SYSTEM);
    }
}
