/*
 * Holds the format for subclasses; each putElement call stores one encoded element under its key.
 */
package app.support;

/**
 * Encodes values into a tree, one element per key.
 */
public abstract class TreeWriter {
    public final TreeFormat format;

    public TreeWriter(TreeFormat format) {
        this.format = format;
    }

    public abstract void putElement(TreeElement element, String key);
}
