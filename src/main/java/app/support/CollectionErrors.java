/*
 * throwIndexOverflow never returns normally; it always throws ArithmeticException.
 */
package app.support;

/** Errors of collection operations. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
