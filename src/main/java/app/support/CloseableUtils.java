/*
 * Closes a resource after work that may have failed, so a close error never hides the original
 * error.
 */
package app.support;

import java.io.Closeable;

/** Closes a resource after use, keeping the first failure. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes; a close failure is added to cause, or thrown when there is no cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // Catching Throwable moves every close error into cause, so the caller's own throw
            // carries it.
            cause.addSuppressed(closeError);
        }
    }
}
