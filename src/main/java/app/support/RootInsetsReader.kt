/*
 * Wraps a WindowInsetsCompat. read builds a wrapper from ViewCompat.getRootWindowInsets, or
 * returns null when that call gives none.
 */
package app.support

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The window insets that reach a view's root, read while the view is attached. */
class RootInsetsReader(@JvmField val impl: WindowInsetsCompat) {
    companion object {
        /** Null while the view is not attached to a window. */
        @JvmStatic
        fun read(view: View): RootInsetsReader? = ViewCompat.getRootWindowInsets(view)?.let(::RootInsetsReader)
    }
}
