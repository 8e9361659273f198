/*
 * close only sets the shared flag, so it leaves the file untouched, and closing again changes
 * nothing further.
 */
package app.support

import okio.Path
import java.io.Closeable

/** Scope bound to one store file; closing it ends the scope for every user of its holder. */
open class ScopedFile(val holder: Scope, val file: Path) : Closeable {
    override fun close() {
        holder.closed.set(true)
    }
}
