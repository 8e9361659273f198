/*
 * Bottom tab bar built from an inflated layout whose three tab views are found through tabOf. A
 * tab's click runs onItemSelect, which makes the tab visible, marks it alone as selected and then
 * calls the listener. addItem and setCurrentTab can also be called directly, to show a tab or to
 * move the selection without telling the listener. The art flag is on by default and keeps the art
 * tab hidden whenever it is off.
 */
package com.welnoren.chatgpt_openai.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.model.BottomFloatingType;
import com.welnoren.chatgpt_openai.databinding.FragmentBottomBarFloatingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's bottom bar: one tab each for Home, Assistant and AI art. A tab shows once it
 * is added; the AI art tab only while that feature is enabled. A tap on a tab selects it and tells
 * the listener.
 */
public class BottomBarFloating extends FrameLayout {
   public final FragmentBottomBarFloatingBinding binding;
   private Function1<? super BottomFloatingType, Unit> onItemSelected;
   private boolean vyroArtFeatureEnabled = true;

   public BottomBarFloating(Context context) {
      this(context, null);
   }

   public BottomBarFloating(Context context, AttributeSet attrs) {
      super(context, attrs);
      binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_bottom_bar_floating, this, true);
      // Each lambda captures its own constant, so a tap on layoutArt reports TYPE_ART.
      for (BottomFloatingType type : BottomFloatingType.values()) {
         tabOf(type).setOnClickListener(v -> onItemSelect(type));
      }
   }

   private View tabOf(BottomFloatingType type) {
      switch (type) {
         case TYPE_HOME:
            return binding.layoutHome;
         case TYPE_ART:
            return binding.layoutArt;
         default:
            return binding.layoutAssistant;
      }
   }

   public void setOnItemSelected(Function1<? super BottomFloatingType, Unit> listener) {
      this.onItemSelected = listener;
   }

   /** What a tap on the tab does: the tab is shown and selected, and the listener is told. */
   public void onItemSelect(BottomFloatingType type) {
      addItem(type);
      setCurrentTab(type);
      if (onItemSelected != null) {
         onItemSelected.invoke(type);
      }
   }

   public void addItem(BottomFloatingType type) {
      // With the art flag off, onItemSelect(TYPE_ART) leaves the art tab GONE yet still selects it
      // and tells the listener.
      tabOf(type).setVisibility(type == BottomFloatingType.TYPE_ART && !vyroArtFeatureEnabled ? GONE : VISIBLE);
   }

   /** Marks the tab as the current one, without telling the listener. */
   public void setCurrentTab(BottomFloatingType type) {
      for (BottomFloatingType each : BottomFloatingType.values()) {
         tabOf(each).setSelected(each == type);
      }
   }

   public void setVyroArtFeatureEnabled(boolean enabled) {
      vyroArtFeatureEnabled = enabled;
      // Turning the flag back on shows nothing by itself; the art tab reappears only on the next
      // addItem(TYPE_ART).
      if (!enabled) {
         binding.layoutArt.setVisibility(GONE);
      }
   }
}
