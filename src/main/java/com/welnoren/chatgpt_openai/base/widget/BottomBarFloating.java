package com.welnoren.chatgpt_openai.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.databinding.FragmentBottomBarFloatingBinding;

/** The main screen's bottom bar: one tab each for Home, Assistant and AI art. */
public class BottomBarFloating extends FrameLayout {
   public final FragmentBottomBarFloatingBinding binding;

   public BottomBarFloating(Context context) {
      this(context, null);
   }

   public BottomBarFloating(Context context, AttributeSet attrs) {
      super(context, attrs);
      binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_bottom_bar_floating, this, true);
   }
}
