package app.support;

/**
 * The return type a ComponentBuilder copy takes.
 */
public interface ReturnType {
}
