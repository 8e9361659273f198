/*
 * A thin Okio wrapper: every read delegates to the BufferedSource, and reads throw EOFException
 * when the source runs dry. The trailing Int.and(Long) widens before masking, so -1 and
 * 0xFFFFFFFFL gives 4294967295.
 */
package app.support

import java.io.Closeable
import okio.Buffer
import okio.BufferedSource

/** The zip readers' name for the same source. */
typealias ZipSource = LittleEndianSource

/** A buffered byte source that the zip readers read little-endian fields from. */
class LittleEndianSource(private val source: BufferedSource) : Closeable {
    /** The bytes already read ahead from the underlying source. */
    val buffer: Buffer get() = source.buffer

    fun readByte(): Byte = source.readByte()

    fun readShortLe(): Short = source.readShortLe()

    /**
     * Low byte first: bytes 01 00 00 00 read as 1, and the result is signed, so FF FF FF FF reads
     * as -1.
     */
    fun readIntLe(): Int = source.readIntLe()

    fun readLongLe(): Long = source.readLongLe()

    fun readUtf8(byteCount: Long): String = source.readUtf8(byteCount)

    /**
     * byteCount counts bytes, not characters, so multi-byte UTF-8 text yields fewer chars than
     * byteCount.
     */
    fun readText(byteCount: Int): String = source.readUtf8(byteCount.toLong())

    /** Fails with EOFException unless byteCount bytes can be read. */
    fun require(byteCount: Long) = source.require(byteCount)

    fun skip(byteCount: Long) = source.skip(byteCount)

    override fun close() = source.close()
}

/** Widens to long before masking: the zip readers mask 32-bit fields to read them unsigned. */
infix fun Int.and(other: Long): Long = toLong() and other
