/*
 * Concrete binding for the three-view layout: a static table gives two view ids the indices 1 and
 * 2, and the constructor forwards all three views.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout1, 1);
    sViewsWithIds.put(R.id.constraintLayout2, 2);
  }

  /**
   * Passes 0 as the local field count. The root view and rootLayout arrive as separate arguments.
   */
  public BaseFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout frameLayout1, FrameLayout rootLayout, ConstraintLayout constraintLayout2) {
    super(bindingComponent, root, 0, frameLayout1, rootLayout, constraintLayout2);
  }
}
