/*
 * Tracks a dropdown field's end icon. Callers keep wasPopupShowing themselves, and iconChecked
 * changes only through setIconChecked because its setter is private.
 */
package app.support

import android.widget.AutoCompleteTextView

/** The end icon of a dropdown text field: checked while the dropdown shows. */
class DropdownMenuDelegate(val autoCompleteView: AutoCompleteTextView) {
    var wasPopupShowing = false
    var iconChecked = false
        private set

    fun setIconChecked(checked: Boolean) {
        iconChecked = checked
    }
}
