/*
 * Forwards a boolean straight to a Checkable view's checked state.
 */
package app.support

import android.widget.Checkable

/** Sets a checkable view's state. */
class ToggleHandler(val view: Checkable) {
    fun setToggled(toggled: Boolean) {
        view.isChecked = toggled
    }
}
