package app.support;

/** A node that a {@link Selector} is matched against. */
public interface Node {
}
