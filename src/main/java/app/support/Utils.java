/*
 * Forwards a result to the output sink unless a non-null cancellable reports cancellation.
 */
package app.support;

/** Hands a parse result on, unless the parse was cancelled. */
public final class Utils {
    private Utils() {
    }

    public static void emitResult(Object result, OutputSink output, Cancellable cancellable) {
        // A null cancellable counts as not cancelled, so the result is sent.
        if (cancellable == null || !cancellable.isCancelled()) {
            output.accept(result);
        }
    }
}
