/*
 * Copies each change of watched text onto the view returned by getCallToActionViewPor2 of an
 * IkmWALF layout, replacing its text with the full current text.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionWalfTextWatcher implements TextWatcher {
   public final IkmWALF adLayout;

   public CallToActionWalfTextWatcher(IkmWALF adLayout) {
      this.adLayout = adLayout;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void afterTextChanged(Editable s) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
      TextView ctaView = this.adLayout.getCallToActionViewPor2();
      // A null view means the update is skipped with no error.
      if (ctaView != null) {
         ctaView.setText(s);
      }

   }
}
