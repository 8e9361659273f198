package app.support;

/**
 * How a MessageReader reads a nested value.
 */
public interface ValueStrategy {
}
