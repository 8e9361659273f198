package com.welnoren.chatgpt_openai.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One row of the settings screen. */
public class ItemSetting extends LinearLayout {
   public ItemSetting(Context context) {
      this(context, null);
   }

   public ItemSetting(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
