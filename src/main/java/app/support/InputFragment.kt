/*
 * Decides the clear icon's visibility from the text field and passes it to the onIconVisible
 * callback. refreshState recomputes and reports it, and is meant to be called after focus or text
 * changes.
 */
package app.support

import android.widget.EditText

/**
 * The clear-text end icon of a text field: it shows while the field has text and focus, and a
 * click clears the text.
 */
open class InputFragment(var editText: EditText?, private val onIconVisible: (Boolean) -> Unit) {
    /** Shown while the field has focus and text. */
    fun shouldShowIcon(): Boolean {
        // Without a field, the icon stays hidden.
        val field = editText ?: return false
        return field.hasFocus() && !field.text.isNullOrEmpty()
    }

    fun updateIconVisibility(visible: Boolean) {
        onIconVisible(visible)
    }

    fun refreshState() {
        updateIconVisibility(shouldShowIcon())
    }
}
