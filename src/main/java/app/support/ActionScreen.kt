/*
 * Pairs an action-button callback interface with a holder whose container keeps the screen as an
 * untyped object.
 */
package app.support

/** A screen with an action button. */
interface ActionScreen {
    fun onActionClicked()
}

/** Holds the container of an action screen. */
class ActionScreenHolder(val container: Container) {
    /** The container showing the screen. */
    class Container(val screen: Any)
}
