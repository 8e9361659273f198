package app.support;

/**
 * A state that a StateHolder was taken from.
 */
public interface StateValue {
}
