/*
 * Stand-in for the in-house ads SDK's widget view of the same name (the SDK's widgets are not in
 * the tree): a plain view container, so that the app's layouts and bindings can use it.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a full-screen native ad's views. */
public class IkmWALF extends FrameLayout {
   public IkmWALF(Context context) {
      this(context, null);
   }

   public IkmWALF(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
