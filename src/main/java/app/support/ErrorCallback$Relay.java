/*
 * A static-only relay that hands the error straight to onError; the private constructor blocks
 * instances.
 */
package app.support;

/** Hands an error to its callback on the thread it is posted to. */
public final class ErrorCallback$Relay {
    private ErrorCallback$Relay() {
    }

    public static void deliver(ErrorCallback callback, Throwable error) {
        callback.onError(error);
    }
}
