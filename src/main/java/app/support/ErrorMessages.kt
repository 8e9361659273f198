/*
 * Puts the prefix first and the reason after it, so reason "timeout" with prefix "load failed: "
 * gives "load failed: timeout"; a null reason prints as "null".
 */
package app.support

/** Log messages of the SDK's controllers: a step's text followed by its reason. */
object ErrorMessages {
    @JvmStatic
    fun format(reason: Any?, prefix: String): String = prefix + reason
}
