/*
 * Runs as a callback for each extra field of a zip entry. It acts only on the zip64 field (id 1),
 * widening each 32-bit value that was marked as too large. The three ZipLong holders are shared
 * with the caller, and the new values are written into them in place.
 */
package app.support

import java.io.IOException

/**
 * Reads the zip64 extended information field (id 1) of a central directory entry: each of size,
 * compressed size and header offset that holds the 0xffffffff sentinel is replaced by the next
 * 8-byte value. [requiredSize] is 8 for each sentinel; [found] records that the field was seen.
 */
class Zip64ExtraReader(
    private val found: UserState,
    private val requiredSize: Long,
    private val size: ZipLong,
    private val source: LittleEndianSource,
    private val compressedSize: ZipLong,
    private val headerOffset: ZipLong,
) : (Int, Long) -> Unit {
    override fun invoke(id: Int, dataSize: Long) {
        if (id != 1) {
            return
        }
        // found stays true after the first id-1 field, so a second zip64 field in the same entry
        // throws.
        if (found.value) {
            throw IOException("bad zip: zip64 extra repeated")
        }
        found.value = true
        // The field must hold 8 bytes for each sentinel. For example, size and offset both at
        // 0xffffffff give requiredSize 16, so a dataSize of 8 throws here.
        if (dataSize < requiredSize) {
            throw IOException("bad zip: zip64 extra too short")
        }
        // The field stores only the sentinel values, in the order size, compressed size, offset,
        // so each read takes the next 8 bytes.
        if (size.value == 0xffffffffL) size.value = source.readLongLe()
        if (compressedSize.value == 0xffffffffL) compressedSize.value = source.readLongLe()
        if (headerOffset.value == 0xffffffffL) headerOffset.value = source.readLongLe()
    }
}
