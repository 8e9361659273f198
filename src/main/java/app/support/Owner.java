package app.support;

/**
 * The owner a ComponentBuilder copy is moved to.
 */
public interface Owner {
}
