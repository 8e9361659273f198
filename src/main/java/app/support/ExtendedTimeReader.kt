/*
 * A callback for a walk over zip extra fields that fills up to three time references from the
 * extended timestamp field and ignores every other id. The length is checked twice, first for the
 * flags byte and then for the four bytes each set flag adds, before any time is read.
 */
package app.support

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Reads the extended timestamp field (id 0x5455) of a local file header: a flags byte, then a
 * 4-byte time in seconds for each flag bit set (bit 0 into [first], bit 1 into [second], bit 2
 * into [third]), stored as milliseconds.
 */
class ExtendedTimeReader(
    private val source: LittleEndianSource,
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>,
    private val third: Ref.ObjectRef<Any?>,
) : (Int, Long) -> Unit {
    override fun invoke(id: Int, dataSize: Long) {
        if (id != 0x5455) {
            return
        }
        if (dataSize < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        // Masking with 0xff keeps the byte unsigned; only bits 0 to 2 are looked at.
        val flags = source.readByte().toInt() and 0xff
        val targets = arrayOf(first, second, third)
        // Flags 0x03 need 1 + 4 + 4 = 9 bytes, so a dataSize of 5 throws before any time is read.
        var needed = 1L
        for (bit in targets.indices) {
            if (flags and (1 shl bit) != 0) needed += 4L
        }
        if (dataSize < needed) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        for (bit in targets.indices) {
            if (flags and (1 shl bit) != 0) {
                // The int is widened to Long before it is multiplied, so 1 second is stored as
                // 1000 and large times do not overflow Int.
                targets[bit].element = source.readIntLe() * 1000L
            }
        }
    }
}
