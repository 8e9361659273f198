package app.support;

/**
 * The kind a ComponentBuilder copy takes.
 */
public interface Kind {
}
