/*
 * Copies each text change on the button it is attached to onto the layout's call-to-action view,
 * so the visible view shows whatever text is written into that button.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher implements TextWatcher {
   public final IkmWidgetAdLayout layout;

   public CallToActionTextWatcher(IkmWidgetAdLayout layout) {
      this.layout = layout;
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      TextView callToActionView = this.layout.getCallToActionView();
      // If the layout has no call-to-action view, the change is dropped.
      if (callToActionView != null) {
         callToActionView.setText(s);
      }

   }
}
