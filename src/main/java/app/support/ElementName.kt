/*
 * A data class keyed on the identifier, so equal identifiers make equal names, and toString gives
 * the bare identifier.
 */
package app.support

/** A simple name of a declaration or annotation argument. */
data class ElementName(val identifier: String) {
    override fun toString(): String = identifier
}
