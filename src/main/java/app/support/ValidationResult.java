/*
 * Pairs a validity flag with the Expected/Found message; both are fixed once made, and the
 * constructor does not relate them.
 */
package app.support;

/**
 * The outcome of a schema check: valid, or the "Expected / Found" message of the first table that
 * differs.
 */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
