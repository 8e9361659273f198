/*
 * Records the root's current layout so the transition animates whatever changes are made before
 * the next layout pass. Views must therefore be changed after this call.
 */
package app.support

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Runs transitions on the next layout. */
object TransitionRunner {
    @JvmStatic
    fun beginDelayed(root: ViewGroup, transition: ViewTransition) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}
