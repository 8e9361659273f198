/*
 * An immutable record of one step's outcome; success tells whether value or error is meaningful,
 * since nothing here keeps both from being set.
 */
package app.support;

/** The outcome of a LINE FIVE cache step: the value when it succeeded, else the error. */
public final class LoadResult {
    public final PlaybackError error;
    public final int kind;
    public final Object value;
    public final boolean success;

    public LoadResult(PlaybackError error, int kind, Object value, boolean success) {
        this.error = error;
        this.kind = kind;
        this.value = value;
        this.success = success;
    }
}
