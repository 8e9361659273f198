/*
 * Base holder of one TextInputLayout, fixed at construction and open to subclasses.
 */
package app.support;

import com.google.android.material.textfield.TextInputLayout;

/** Helper bound to one text input layout. */
public class InputFieldHelper {
    public final TextInputLayout inputLayout;

    public InputFieldHelper(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
