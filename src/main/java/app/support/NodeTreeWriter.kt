/*
 * tags starts with the root alone; addNode appends the node under the parent it is given and
 * leaves tags unchanged.
 */
package app.support

/** Builds a document tree: the open tags, each node added under the innermost one. */
class NodeTreeWriter(root: ParseNode) {
    val tags: ArrayList<ParseNode> = arrayListOf(root)

    fun addNode(node: ParseNode, parent: ParseNode) {
        parent.children.add(node)
    }
}
