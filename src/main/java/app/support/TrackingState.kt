/*
 * A process-wide holder of the last tracked screen name; it is null until a screen is tracked.
 */
package app.support

/** The screen last tracked as active, so that a screen shown again is not tracked twice. */
object TrackingState {
    var lastScreen: String? = null
}
