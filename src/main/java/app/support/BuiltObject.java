package app.support;

/**
 * What ComponentBuilder.build produces.
 */
public interface BuiltObject {
}
