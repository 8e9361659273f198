/*
 * Writes one serialized value to the file and refuses once the inherited closed flag is set.
 * FileOutputStream(file) truncates existing contents, the serializer receives a
 * NonClosingOutputStream wrapper, and the data is synced before use closes the stream.
 */
package app.support

import com.google.android.gms.internal.ads.zzfvn

import java.io.File
import java.io.FileOutputStream

class WriteToFileTask(file: File, message: zzfvn) :
    FileScope(file, message), WriteScope {
    override suspend fun writeData(value: Any?) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        FileOutputStream(file).use { stream ->
            serializer.writeTo(value, NonClosingOutputStream(stream))
            // Flush the written data to disk before the stream is closed.
            stream.fd.sync()
        }
    }
}
