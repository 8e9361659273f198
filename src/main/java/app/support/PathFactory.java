/*
 * Turns a java.io.File into an okio Path wrapped in FilePath; the class cannot be instantiated.
 */
package app.support;

import java.io.File;

import okio.Path;

/** Makes paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static FilePath fromFile(File file) {
        return new FilePath(Path.get(file));
    }
}
