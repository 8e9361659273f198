package com.welnoren.chatgpt_openai.feature.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The input box at the bottom of a chat. */
public class LayoutBottomBoxChat extends LinearLayout {
   public LayoutBottomBoxChat(Context context) {
      this(context, null);
   }

   public LayoutBottomBoxChat(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
