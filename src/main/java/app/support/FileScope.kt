/*
 * Ties a store file to its serializer. Closing only sets an atomic flag, so repeated or concurrent
 * closes leave it true, and other threads see the change.
 */
package app.support

import com.google.android.gms.internal.ads.zzfvn
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Scope bound to one store file and the serializer of its values; closed once. */
open class FileScope(val file: File, val serializer: zzfvn) : Closeable {
    val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }
}
