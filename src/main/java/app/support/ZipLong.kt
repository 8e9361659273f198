/*
 * Mutable holder that lets Zip64ExtraReader replace a size or offset in place.
 */
package app.support

/** A long that the zip64 extra field may replace while an entry is read. */
class ZipLong {
    @JvmField
    var value: Long = 0L
}
