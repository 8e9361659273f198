/*
 * A checked exception that carries only a message.
 */
package app.support;

/** A failure to collect bidding signals. */
public final class SignalError extends Exception {
    public SignalError(String message) {
        super(message);
    }
}
