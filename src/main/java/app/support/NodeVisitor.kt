/*
 * One renderer for each node kind, called with the visitor doing the walk and the node it has
 * reached.
 */
package app.support

/** Renders one kind of markdown node. */
fun interface NodeVisitor {
    fun visit(visitor: Visitor, node: MarkdownNode)
}
