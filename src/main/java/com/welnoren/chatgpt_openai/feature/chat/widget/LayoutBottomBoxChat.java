/*
 * Builds the input bar in code without a layout file, as a vertically centred horizontal row. The
 * order of addView sets the order on screen: photo, input, voice, send. The fields are public
 * final so screens can attach their listeners directly.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chatbot.ai.aichat.openaibot.chat.R;

/**
 * The input box at the bottom of a chat: a button to attach a photo, the message, the voice-input
 * button (hidden unless the chat takes speech) and the send button.
 */
public class LayoutBottomBoxChat extends LinearLayout {
   public final TextView btnImage;
   public final EditText edtInput;
   public final TextView btnVoice;
   public final TextView btnSend;

   public LayoutBottomBoxChat(Context context) {
      this(context, null);
   }

   public LayoutBottomBoxChat(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CENTER_VERTICAL);
      btnImage = button(context, R.string.chat_attach_photo);
      edtInput = new EditText(context);
      edtInput.setHint(R.string.chat_input_hint);
      addView(btnImage);
      // Width 0 with weight 1 lets the input take all the space the buttons leave.
      addView(edtInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      btnVoice = button(context, R.string.voice_action);
      // Hidden by default; a screen that takes speech has to make it visible itself.
      btnVoice.setVisibility(GONE);
      addView(btnVoice);
      btnSend = button(context, R.string.chat_send);
      addView(btnSend);
   }

   private static TextView button(Context context, int text) {
      TextView button = new TextView(context);
      button.setText(text);
      // This padding is in pixels, not dp, so the touch area changes with screen density.
      button.setPadding(24, 24, 24, 24);
      return button;
   }
}
