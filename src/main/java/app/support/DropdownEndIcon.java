/*
 * Mutable state of a dropdown's end icon. Callers set the focus and checked flags, and
 * iconActivated changes only when refreshIconState copies focus into it.
 */
package app.support;

/** The dropdown end icon of a text field: follows the field's focus and the popup. */
public final class DropdownEndIcon {
    public boolean editTextHasFocus;
    public boolean popupDirty;
    public boolean iconChecked;
    public boolean iconActivated;

    /** The icon is active while the field has focus. */
    public void refreshIconState() {
        this.iconActivated = this.editTextHasFocus;
    }

    public void setIconChecked(boolean checked) {
        this.iconChecked = checked;
    }
}
