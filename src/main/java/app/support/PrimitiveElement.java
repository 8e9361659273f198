/*
 * Abstract, so each leaf type must implement content.
 */
package app.support;

/**
 * A leaf of an encoded tree; content is its text.
 */
public abstract class PrimitiveElement extends TreeElement {
    public abstract String content();
}
