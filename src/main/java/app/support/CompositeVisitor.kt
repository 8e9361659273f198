/*
 * Shared state for visitors that delegate to one another: one map of read arguments and five
 * untyped slots for render parts.
 */
package app.support

/**
 * A visitor that other visitors hand their work on to: as an annotation visitor it collects the
 * read [arguments]; as the parts of a markdown render it holds the configuration, the render
 * properties, the text being built, the node visitors and the block handler.
 */
abstract class CompositeVisitor : ArgumentVisitor {
    /**
     * Each instance gets its own map, which accepts null keys and values; the other slots stay
     * null until assigned.
     */
    val arguments: HashMap<Any?, Any?> = HashMap()
    var configuration: Any? = null
    var renderProps: Any? = null
    var spanBuilder: Any? = null
    var nodeVisitors: Any? = null
    var blockHandler: Any? = null
}
