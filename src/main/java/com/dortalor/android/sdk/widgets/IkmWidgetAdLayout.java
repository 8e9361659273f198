/*
 * Stand-in for the in-house ads SDK's widget view of the same name (the SDK's widgets are not in
 * the tree): a plain view container, so that the app's layouts and bindings can use it.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a native ad's views (headline, body, media, call to action). */
public class IkmWidgetAdLayout extends FrameLayout {
   public IkmWidgetAdLayout(Context context) {
      this(context, null);
   }

   public IkmWidgetAdLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
