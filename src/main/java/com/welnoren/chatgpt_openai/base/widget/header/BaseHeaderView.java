/*
 * A FrameLayout with no behaviour of its own; both constructors end in the two-argument super
 * call.
 */
package com.welnoren.chatgpt_openai.base.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The title bar of a screen. */
public class BaseHeaderView extends FrameLayout {
   public BaseHeaderView(Context context) {
      this(context, null);
   }

   public BaseHeaderView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
