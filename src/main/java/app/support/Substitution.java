package app.support;

/**
 * The substitution a ComponentBuilder copy is made with.
 */
public interface Substitution {
}
