package app.support;

/**
 * A type held as a pair of bounds (FlexibleType).
 */
public interface BoundedType {
}
