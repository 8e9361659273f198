package app.support;

/**
 * An array of an encoded tree.
 */
public final class ArrayElement extends TreeElement {
}
