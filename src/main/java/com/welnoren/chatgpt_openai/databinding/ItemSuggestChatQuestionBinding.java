/*
 * Wraps an already inflated row whose root is a LinearLayout and exposes only that root. The
 * static bind method is the only way to build it, and the binding keeps no references to child
 * views.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.chatbot.ai.aichat.openaibot.chat.R;

/** View binding of item_suggest_chat_question. */
public final class ItemSuggestChatQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSuggestChatQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestChatQuestionBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // runs. A root that is not a LinearLayout fails later, with a ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSuggestChatQuestionBinding((LinearLayout) rootView);
  }
}
