/*
 * Extends Error rather than Exception, so a catch of Exception does not stop it.
 */
package app.support;

/** A declaration that reflection could not resolve. */
public final class ResolutionError extends Error {
    public ResolutionError(String message) {
        super(message);
    }
}
