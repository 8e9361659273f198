/*
 * Two null checks that differ only in message wording, plus a shared Provider whose every get()
 * creates a new single-thread executor.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/** Argument checks, and the default executor of the transport provider graph. */
public final class InterpolatorUtils {
    /** A single background thread for the transport work. */
    public static final Provider<Executor> defaultProvider = Executors::newSingleThreadExecutor;

    private InterpolatorUtils() {
    }

    /**
     * The message names the parameter: name "id" gives "Parameter specified as non-null is null:
     * id".
     */
    public static void requireParamNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * The message leads with the expression text: "user.name" gives "user.name must not be null".
     */
    public static void requireValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
