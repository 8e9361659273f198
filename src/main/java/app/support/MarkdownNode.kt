/*
 * Children form a linked list: a node's firstChild, then each child's next sibling in turn.
 */
package app.support

/** A node of a parsed markdown tree: its first child and its next sibling. */
abstract class MarkdownNode {
    var firstChild: MarkdownNode? = null
    var next: MarkdownNode? = null

    /**
     * Hands this node to the visitor; subclasses can override this to dispatch another way.
     */
    open fun accept(visitor: Visitor) {
        visitor.visit(this)
    }
}
