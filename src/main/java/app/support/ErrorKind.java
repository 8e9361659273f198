/*
 * A single-constant enum; its name is the text that ErrorFactory places in the error string.
 */
package app.support;

/** Kinds of errors that type resolution reports as error types. */
public enum ErrorKind {
    CANNOT_COMPUTE_ERASED_BOUND
}
