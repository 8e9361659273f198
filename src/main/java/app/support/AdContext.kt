/*
 * Every callback defaults to doing nothing, so implementers override only the moments they need.
 * None overrides none of them.
 */
package app.support

/**
 * The surroundings of one interstitial show: [a] runs when the show starts (the next ad may be
 * preloaded), the others when the ad is on screen, closed, or failed to show.
 */
interface AdContext : FullScreenStep {
    override fun a() {}

    fun onShowing() {}

    fun onDismissed() {}

    fun onShowFailed() {}

    /** An interstitial show with nothing around it. */
    object None : AdContext
}
