package app.support

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Window inset helpers. */
object InsetsUtils {
    /** The status bar height over the view's window; 0 while it is not attached. */
    @JvmStatic
    fun getStatusBarHeight(view: View): Int =
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
