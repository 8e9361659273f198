/*
 * Returns the receiver parameter that results from applying a type substitution to this one.
 */
package app.support;

/** A receiver parameter of a function. */
public interface ReceiverParameter {
    ReceiverParameter substitute(TypeSubstitution substitution);
}
