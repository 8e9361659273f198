/*
 * A fun interface, so a lambda can stand for the back handler.
 */
package app.support

/** A dialog that handles the back key itself. */
fun interface DialogBackHandler {
    fun handleOnBackPress()
}
