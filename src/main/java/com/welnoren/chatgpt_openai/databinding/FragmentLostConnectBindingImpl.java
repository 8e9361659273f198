/*
 * Concrete lost-connection binding that forwards the already-found root and both text views, with
 * 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentLostConnectBindingImpl extends FragmentLostConnectBinding {
  /**
   * Only textView4 and textView5 are numbered, as 4 and 5; slots 1 to 3 and the root have no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.textView5, 5);
  }

  public FragmentLostConnectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView textView4, TextView textView5) {
    super(bindingComponent, root, 0, rootLayout, textView4, textView5);
  }
}
