/*
 * Binds a layout holding two frame containers, mapping each view id to a binding index and passing
 * both views to the parent binding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ActivityOnboard2BindingImpl extends ActivityOnboard2Binding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout1, 1);
    sViewsWithIds.put(R.id.frameLayout2, 2);
  }

  public ActivityOnboard2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout frameLayout2, FrameLayout frameLayout1) {
    // Both arguments are FrameLayout, so nothing but their position keeps them apart.
    super(bindingComponent, root, 0, frameLayout2, frameLayout1);
  }
}
