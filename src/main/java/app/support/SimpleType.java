package app.support;

/**
 * The name FlexibleType gives its bounds; the same kind of type as BasicType.
 */
public abstract class SimpleType extends BasicType {
}
