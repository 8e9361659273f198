/*
 * Concrete chat-with-topic binding. Its table covers only boundView2, and the constructor forwards
 * both views with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class LayoutChatWithTopicBindingImpl extends LayoutChatWithTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // boundView2 takes slot 2. Slot 1 and rootLayout have no id entry in this table.
    sViewsWithIds.put(R.id.boundView2, 2);
  }

  public LayoutChatWithTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, View boundView2) {
    super(bindingComponent, root, 0, rootLayout, boundView2);
  }
}
