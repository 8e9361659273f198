/*
 * Small view helpers: show a view, remove it from layout, empty a ViewGroup, and convert dp to
 * pixels by adding 0.5 before truncating.
 */
package app.core.common

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/*
 * The view helpers of the app's screens.
 */

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the space the view took in layout, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Empties a container (a banner holder or an ad view) so that a view can be put in it again;
 * anything else, and null, is left as it is.
 */
fun View?.clearLayout() {
    (this as? ViewGroup)?.removeAllViews()
}

/** dp to whole pixels at the system density, rounded: 64 dp at density 2.0 is 128 px. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
