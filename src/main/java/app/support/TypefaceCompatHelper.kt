/*
 * Builds a Typeface from fetched font info through TypefaceCompat, reached via one shared Impl
 * instance.
 */
package app.support

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Makes typefaces from fetched fonts. */
object TypefaceCompatHelper {
    val impl = Impl()

    class Impl {
        // No cancellation signal is passed, so the build runs to the end; null comes back when no
        // typeface can be made.
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
