/*
 * Forwards every write and flush straight to the file stream.
 */
package app.support

import java.io.FileOutputStream
import java.io.OutputStream

/** Hands writes on to a file stream; closing it only flushes, the stream's owner closes it. */
class NonClosingOutputStream(val stream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = stream.write(b)

    override fun write(b: ByteArray) = stream.write(b)

    override fun write(bytes: ByteArray, off: Int, len: Int) = stream.write(bytes, off, len)

    override fun flush() = stream.flush()

    /**
     * Closing only flushes, so closing a wrapper built around this leaves the file open for its
     * owner to close.
     */
    override fun close() = stream.flush()
}
