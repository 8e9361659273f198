/*
 * Concrete topic-row binding. It maps only the TextView's id and forwards both views with zero
 * observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemTopicBindingImpl extends ItemTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only textView1 has an entry here, at slot 1. rootLayout is not found through this table.
    sViewsWithIds.put(R.id.textView1, 1);
  }

  public ItemTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, TextView textView1) {
    super(bindingComponent, root, 0, rootLayout, textView1);
  }
}
