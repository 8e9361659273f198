package app.support;

/**
 * One of the two halves Composite joins.
 */
public interface CompositeTrait {
}
