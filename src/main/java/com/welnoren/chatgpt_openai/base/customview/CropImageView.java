package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image of the crop screen. */
public class CropImageView extends AppCompatImageView {
   public CropImageView(Context context) {
      super(context);
   }

   public CropImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
