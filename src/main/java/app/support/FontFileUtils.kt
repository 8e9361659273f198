/*
 * Maps a font file behind a content URI into a read-only buffer, with no cancellation signal; the
 * result is null when mapping fails.
 */
package app.support

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

/** Maps font files into memory. */
object FontFileUtils {
    @JvmStatic
    fun mapFile(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)
}
