package app.support;

/** A sequence of types. */
public interface TypeSequence {
}
