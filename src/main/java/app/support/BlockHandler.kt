/*
 * Both hooks get the visitor as well as the node, so they can write through it.
 */
package app.support

/** Called around each markdown block node, to separate blocks in the rendered text. */
interface BlockHandler {
    fun blockStart(visitor: Visitor, node: MarkdownNode)

    fun blockEnd(visitor: Visitor, node: MarkdownNode)
}
