/*
 * TextWatcher that copies each change of the watched button's text onto the IkmWALF square
 * layout's call-to-action view, so the visible view shows whatever text is written into the hidden
 * button.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionTextSync implements TextWatcher {
    public final IkmWALF squareLayout;

    public CallToActionTextSync(IkmWALF ikmWALF) {
        this.squareLayout = ikmWALF;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The view is fetched on every change rather than cached, and a null view skips the
        // update; only this callback does any work.
        TextView callToActionViewSquare = this.squareLayout.getCallToActionViewSquare();
        if (callToActionViewSquare != null) {
            callToActionViewSquare.setText(charSequence);
        }
    }
}
