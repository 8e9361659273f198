package com.welnoren.chatgpt_openai.feature.chat.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welnoren.chatgpt_openai.databinding.LayoutControlVoiceBinding;

/** The voice-input panel of a chat: shown in place of the keyboard, with the listening animation. */
public class ControlVoiceView extends FrameLayout {
   public LayoutControlVoiceBinding binding;
   public boolean timerStarted;
   public CountDownTimer countDownTimer;

   public ControlVoiceView(Context context) {
      this(context, null);
   }

   public ControlVoiceView(Context context, AttributeSet attrs) {
      super(context, attrs);
      binding = LayoutControlVoiceBinding.inflate(LayoutInflater.from(context), this, true);
   }

   /** Shows the panel at the keyboard's height, or hides it. */
   public void showWithHeight(boolean isShow, int heightKeyboard) {
      if (isShow && heightKeyboard > 0 && getLayoutParams() != null) {
         getLayoutParams().height = heightKeyboard;
         requestLayout();
      }
      setVisibility(isShow ? View.VISIBLE : View.GONE);
   }
}
