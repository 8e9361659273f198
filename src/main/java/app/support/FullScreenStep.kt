/*
 * A single-method callback that a full-screen flow invokes to run one step.
 */
package app.support

/** A step run once by the SDK's full-screen flows (a preload, a clean-up). */
fun interface FullScreenStep {
    fun a()
}
