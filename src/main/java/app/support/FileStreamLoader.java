/*
 * Holds a loader source and a kind number, both fixed at construction.
 */
package app.support;

/** Loads files as input streams; kind 0 is its only kind. */
public final class FileStreamLoader implements Loader {
    public final LoaderSource source;
    public final int kind;

    public FileStreamLoader(LoaderSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
