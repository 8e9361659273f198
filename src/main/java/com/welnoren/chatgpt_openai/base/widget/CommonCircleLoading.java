/*
 * A FrameLayout that adds one default ProgressBar, centred at wrap-content size, when it is built.
 * Children from XML are added after it, so FrameLayout draws them over the spinner.
 */
package com.welnoren.chatgpt_openai.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A round loading indicator over the content. */
public class CommonCircleLoading extends FrameLayout {
   public CommonCircleLoading(Context context) {
      this(context, null);
   }

   public CommonCircleLoading(Context context, AttributeSet attrs) {
      super(context, attrs);
      addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
   }
}
