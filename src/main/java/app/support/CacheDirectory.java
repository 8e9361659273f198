/*
 * Holds its folder as a single final field.
 */
package app.support;

import java.io.File;

/** A cache folder that files are written into. */
public final class CacheDirectory {
    public final File directory;

    public CacheDirectory(File directory) {
        this.directory = directory;
    }
}
