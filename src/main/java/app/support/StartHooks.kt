/*
 * A no-argument action type, a shared flag and delay pair, and a listener for leaving the start
 * screen.
 */
package app.support

/** The app's next step after its start-up ad (obfuscated name kept). */
fun interface ox1 {
    operator fun invoke()
}

/** Whether a start-up ad's error retries its step after [c] ms (off unless a config turns it on). */
object nx1 {
    @JvmField
    var b = false

    @JvmField
    var c = 1_000L
}

/** Told when the app may go on from its start screen (the start-up ad closed, failed or timed out). */
fun interface StartCallback {
    fun onStartApp()
}
