/*
 * Names Glide's circle-crop and rounded-corner transformations, and exposes its down-sampling
 * option and default strategy. @JvmField makes both of these static fields that Java can read
 * without getters.
 */
package app.support

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** The app icon's shape in the SDK's cards (a circle). */
typealias IconTransformation = CircleCrop

/** Rounded corners of the given pixel radius. */
typealias PixelSizeTransformation = RoundedCorners

/** Glide's down-sampling option and its default value, as the SDK's cards set them. */
object SamplingStrategy {
    @JvmField
    val OPTION = DownsampleStrategy.OPTION

    @JvmField
    val DEFAULT: DownsampleStrategy = DownsampleStrategy.DEFAULT
}
