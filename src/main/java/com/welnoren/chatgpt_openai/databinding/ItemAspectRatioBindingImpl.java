/*
 * Supplies the aspect-ratio row binding. A static table gives two view ids fixed slot numbers, and
 * the public constructor takes all three views already resolved and hands them to
 * ItemAspectRatioBinding with a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemAspectRatioBindingImpl extends ItemAspectRatioBinding {
  /**
   * Shared by every instance and filled once when the class loads. rootLayout has no slot, and
   * this class's constructor never reads the table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
  }

  public ItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout frameLayout1, ConstraintLayout rootLayout, TextView textView2) {
    super(bindingComponent, root, 0, frameLayout1, rootLayout, textView2);
  }
}
