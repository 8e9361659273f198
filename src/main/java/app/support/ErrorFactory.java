/*
 * Builds an error text from the kind's enum name and a detail. CANNOT_COMPUTE_ERASED_BOUND with
 * "T" gives "[Error type: CANNOT_COMPUTE_ERASED_BOUND T]".
 */
package app.support;

/** Makes the error values that stand for types that could not be resolved. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static String create(ErrorKind kind, String detail) {
        return "[Error type: " + kind + " " + detail + "]";
    }
}
