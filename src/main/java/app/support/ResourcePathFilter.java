/*
 * Keeps a path unless its string form ends in .class, with a case-sensitive match: a/B.class is
 * dropped and a/b.txt is kept.
 */
package app.support;

/** Which archive entries the resource file system keeps: not the class files. */
public final class ResourcePathFilter {
    private ResourcePathFilter() {
    }

    public static boolean keep(FilePath path) {
        return !path.toString().endsWith(".class");
    }
}
