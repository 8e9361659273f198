/*
 * Focus listener shared by three kinds of view owner; kind chooses which target is cast and
 * updated.
 */
package app.support;

import android.view.View;

import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores hasFocus and recomputes the icon visibility from the fragment's
                // own state.
                InputFragment fragment = (InputFragment) this.target;
                fragment.updateIconVisibility(fragment.shouldShowIcon());
                return;
            }
            case 1: {
                DropdownEndIcon dropdownIcon = (DropdownEndIcon) this.target;
                dropdownIcon.editTextHasFocus = hasFocus;
                dropdownIcon.refreshIconState();
                // Losing focus also unchecks the icon and clears popupDirty, so the next focus
                // starts unchecked and clean.
                if (!hasFocus) {
                    dropdownIcon.setIconChecked(false);
                    dropdownIcon.popupDirty = false;
                }
                return;
            }
            default:
                // Every kind other than 0 or 1 lands here, so the target must be a
                // GenerateArtFragment.
                GenerateArtFragment.handleFocusChange((GenerateArtFragment) this.target, view, hasFocus);
                return;
        }
    }
}
