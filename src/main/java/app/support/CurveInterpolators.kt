/*
 * Builds cubic bezier interpolators from two control points; each curve runs from (0,0) to (1,1).
 */
package app.support

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Cubic bezier animation curves. */
object CurveInterpolators {
    /**
     * JvmStatic lets Java call create without going through the object instance.
     */
    @JvmStatic
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)
}
