/*
 * Mirrors text from a watched field onto the call-to-action view of an IkmWidgetAdLayout,
 * replacing that view's text with the whole current text on every change.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher2 implements TextWatcher {
   public final IkmWidgetAdLayout layout;

   public CallToActionTextWatcher2(IkmWidgetAdLayout layout) {
      this.layout = layout;
   }

   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   public void afterTextChanged(Editable editable) {
   }

   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      TextView ctaView = layout.getCallToActionView();
      // The layout may have no call-to-action view, in which case the change is dropped.
      if (ctaView != null) {
         ctaView.setText(charSequence);
      }
   }
}
