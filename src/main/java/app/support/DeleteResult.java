/*
 * Immutable outcome record: success flag, error, value and kind code, all set once in the
 * constructor.
 */
package app.support;

/** The outcome of deleting a LINE FIVE cache file: success, or the error. */
public final class DeleteResult {
    public final PlaybackError error;
    public final int kind;
    public final Object value;
    public final boolean success;

    public DeleteResult(PlaybackError error, int kind, Object value, boolean success) {
        this.error = error;
        this.kind = kind;
        this.value = value;
        this.success = success;
    }
}
