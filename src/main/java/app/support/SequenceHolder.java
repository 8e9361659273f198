/*
 * Wraps one sequence object, typed as Object, in a final field.
 */
package app.support;

/** Holds a sequence of types. */
public final class SequenceHolder {
    public final Object sequence;

    public SequenceHolder(Object sequence) {
        this.sequence = sequence;
    }
}
