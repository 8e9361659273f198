/*
 * Wraps a RandomAccessFile together with a readWrite flag that guards the writing calls. flush
 * syncs the descriptor to the device, and the companion's openSink empties the file and returns a
 * Sink that writes at the file pointer.
 */
package app.support

import okio.Buffer
import okio.Sink
import okio.Timeout
import java.io.Closeable
import java.io.RandomAccessFile

/** A random-access file opened for writing (or for reading only, when readWrite is false). */
class RandomAccessSink(val readWrite: Boolean, val file: RandomAccessFile) : Closeable {

    /** Syncs what was written to the device. */
    fun flush() {
        // On a read-only handle this throws IllegalStateException before the descriptor is
        // touched.
        check(readWrite) { "file handle is read-only" }
        file.fd.sync()
    }

    override fun close() {
        file.close()
    }

    companion object {
        /** A sink that writes from the start of the file, which it cuts to what was written. */
        @JvmStatic
        fun openSink(handle: RandomAccessSink): Sink {
            check(handle.readWrite) { "file handle is read-only" }
            // Truncating to zero also moves a file pointer that lay past the new end back to 0, so
            // the writes start at the first byte.
            handle.file.setLength(0L)
            return object : Sink {
                override fun write(source: Buffer, byteCount: Long) {
                    // Takes exactly byteCount bytes out of the buffer and writes them at the
                    // current file pointer, which then moves forward.
                    handle.file.write(source.readByteArray(byteCount))
                }

                override fun flush() = Unit

                override fun timeout(): Timeout = Timeout.NONE

                // Closing the sink leaves the file open; only the handle's close releases it.
                override fun close() = Unit
            }
        }
    }
}
