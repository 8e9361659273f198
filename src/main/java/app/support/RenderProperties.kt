/*
 * A mutable string-keyed map that starts empty; any renderer may read or overwrite its entries.
 */
package app.support

/** Values that node renderers hand to span factories while a markdown tree is rendered. */
class RenderProperties {
    val values: HashMap<String, Any?> = HashMap()
}
