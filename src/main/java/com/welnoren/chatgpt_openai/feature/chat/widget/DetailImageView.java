package com.welnoren.chatgpt_openai.feature.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Full-screen view of an image in the chat. */
public class DetailImageView extends FrameLayout {
   public DetailImageView(Context context) {
      this(context, null);
   }

   public DetailImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
