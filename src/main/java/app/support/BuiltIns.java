package app.support;

/**
 * The built-in types a TypeConstructor belongs to.
 */
public interface BuiltIns {
}
