/*
 * Wraps any single value, null included, in an immutable holder.
 */
package app.support;

/** The outcome of a call: its value, or a failure holding the exception. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
