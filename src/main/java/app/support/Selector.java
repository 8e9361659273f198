/*
 * A single predicate over a Node, so a lambda can implement it.
 */
package app.support;

/** Decides whether a node matches. */
public interface Selector {
    boolean accepts(Node node);
}
