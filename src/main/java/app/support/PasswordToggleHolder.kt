/*
 * Reports whether the field shows plain text: refreshState passes true unless a password
 * transformation is applied, and also passes true when editText is null.
 */
package app.support

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/** The password toggle end icon of a text field: checked while the password shows. */
class PasswordToggleHolder(var editText: EditText?, private val onChecked: (Boolean) -> Unit) {
    fun refreshState() {
        onChecked(editText?.transformationMethod !is PasswordTransformationMethod)
    }
}
