/*
 * Wraps an inflated model-selection layout whose root is a LinearLayout. bind is the only way to
 * build it and exposes nothing but the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.chatbot.ai.aichat.openaibot.chat.R;

/** View binding of layout_select_model_chat. */
public final class LayoutSelectModelChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSelectModelChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectModelChatBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. A root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutSelectModelChatBinding((LinearLayout) rootView);
  }
}
