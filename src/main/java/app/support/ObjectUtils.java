/*
 * Holds any value unchanged, and exceptionOrNull tells a failed result apart from a plain one.
 */
package app.support;

import kotlin.Result;

/**
 * The boxed form of a kotlin.Result that suspend bodies hand back: Java cannot reach Result's
 * box-impl, so the value (a plain value or a Result.Failure) is held here unchanged.
 */
public final class ObjectUtils {
    public final Object value;

    public ObjectUtils(Object value) {
        this.value = value;
    }

    /** The exception of a failed result, or null for a plain value (Result.exceptionOrNull). */
    public static Throwable exceptionOrNull(Object result) {
        // A Result.Failure gives its exception; anything else gives null, so a plain null value
        // and a successful value look the same here.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
