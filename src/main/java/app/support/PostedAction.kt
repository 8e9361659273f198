/*
 * Wraps a lambda; the static perform runs it at once on the caller's thread.
 */
package app.support

/** An action posted to run later. */
class PostedAction(private val action: () -> Unit) {
    companion object {
        @JvmStatic
        fun perform(action: PostedAction) {
            action.action()
        }
    }
}
