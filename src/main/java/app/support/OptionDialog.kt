/*
 * Base dialog fragment whose only state is a nullable callback that takes the chosen string.
 */
package app.support

import androidx.fragment.app.DialogFragment

/** A dialog that offers choices; the chosen one goes to [callback] after it closes. */
open class OptionDialog : DialogFragment() {
    var callback: ((String) -> Unit)? = null
}
