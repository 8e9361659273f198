/*
 * Serializes a value into the scope's file through a buffered random-access sink opened in
 * read-write mode, and refuses to write once the owning scope is closed.
 */
package app.support

import okio.Path
import okio.buffer
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean

class ScopedFileWriter(scope: Scope, file: Path) : ScopedFile(scope, file), WriteScope {
    override suspend fun writeData(value: Any?) {
        // Throws IllegalStateException after close.
        check(!(holder.closed as AtomicBoolean).get()) { "This scope has already been closed." }
        RandomAccessSink(true, RandomAccessFile(file.toFile(), "rw")).use { sink ->
            RandomAccessSink.openSink(sink).buffer().use { dataSink ->
                DataSerializer.instance.writeTo(value, dataSink)
                sink.flush()
            }
        }
    }
}
