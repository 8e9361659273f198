/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package app.support

/** Handles a click on its view. */
fun interface ClickActionHandler {
    fun handleClick()
}
