package app.support;

/**
 * The value a StabilityHolder holds.
 */
public interface WrappedValue {
}
