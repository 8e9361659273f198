/*
 * A fixed three-second delay and a switch that stays false until something sets it.
 */
package app.support

/** Timing of the interstitial's delayed clean-up: off unless a config turns it on. */
object AdTiming {
    const val DELAY_MS = 3_000L

    @JvmStatic
    var isEnabled = false
}
