package app.support;

/**
 * Handles values of one class in a ClassKeyedRegistry.
 */
public interface TypeHandler {
}
