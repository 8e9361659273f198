package app.support

import java.nio.ByteBuffer

/** Reads the emoji metadata table of a font file. */
object EmojiMetadataReader {
    /** The font's bytes, positioned at their start for the metadata parse. */
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate().also { it.rewind() }
}
