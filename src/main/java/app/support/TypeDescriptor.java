package app.support;

/**
 * Common supertype of TypeConstructor.
 */
public interface TypeDescriptor {
}
