/*
 * A LinearLayout that hands its clicks to ViewActionHandler; the static onViewClick runs the row's
 * onItemClick when one is set and does nothing when it is null.
 */
package com.welnoren.chatgpt_openai.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.support.ViewActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One row of the settings screen; a tap runs onItemClick (ViewActionHandler kind 14). */
public class ItemSetting extends LinearLayout {
   public Function0<Unit> onItemClick;

   public ItemSetting(Context context) {
      this(context, null);
   }

   public ItemSetting(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOnClickListener(view -> new ViewActionHandler(this, 14).invoke(view));
   }

   /**
    * Returns Unit.INSTANCE as Object so it fits a Kotlin function's return.
    */
   public static Object onViewClick(ItemSetting item, View view) {
      if (item.onItemClick != null) {
         item.onItemClick.invoke();
      }
      return Unit.INSTANCE;
   }
}
