package app.support;

/**
 * The receiver a ComponentBuilder copy takes.
 */
public interface Receiver {
}
