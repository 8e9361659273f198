/*
 * When there is a start drawable, onDraw adds the width of the one-line text, the drawable and the
 * padding between them. It then shifts the canvas so that block sits in the middle of the view's
 * width, and draws normally inside the shift. Without a start drawable it draws as a plain text
 * view.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A button-like text whose start drawable and text are centred together. */
public class CenterDrawableTextView extends AppCompatTextView {
   public CenterDrawableTextView(Context context) {
      super(context);
   }

   public CenterDrawableTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Drawable start = getCompoundDrawablesRelative()[0];
      if (start != null) {
         float content = getPaint().measureText(String.valueOf(getText())) + start.getIntrinsicWidth() + getCompoundDrawablePadding();
         // save and restore keep the shift from leaking into anything drawn on this canvas
         // afterwards.
         canvas.save();
         // Example: width 300, text 100, drawable 24, padding 8 and paddingStart 16 give content
         // 132 and shift (300 - 132) / 2 - 16 = 68. The block then spans 84 to 216, with 84 left
         // on each side.
         canvas.translate((getWidth() - content) / 2f - getPaddingStart(), 0f);
         super.onDraw(canvas);
         canvas.restore();
      } else {
         super.onDraw(canvas);
      }
   }
}
