package app.support;

/**
 * A node of an encoded tree: an object, an array or a primitive.
 */
public abstract class TreeElement {
}
