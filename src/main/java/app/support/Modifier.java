package app.support;

/**
 * The modifier a ComponentBuilder copy takes.
 */
public interface Modifier {
}
