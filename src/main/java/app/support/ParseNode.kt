/*
 * Named tree node; its child list starts empty and is filled in place.
 */
package app.support

/** A node of a parsed document tree, with its children. */
open class ParseNode(val name: String) {
    val children: MutableList<ParseNode> = ArrayList()
}
