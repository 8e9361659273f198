/*
 * Pairs element names with element descriptors by position; descriptorAt indexes the array
 * directly, so an index out of range throws.
 */
package app.support

/** A serial descriptor's element names and element descriptors, by index. */
class ParcelDescriptorHolder(val names: Array<String>, private val descriptors: Array<Element>) {
    fun descriptorAt(index: Int): Element = descriptors[index]

    /** An element's descriptor. */
    class Element(val serialName: String) {
        fun describe(): String = serialName
    }
}
