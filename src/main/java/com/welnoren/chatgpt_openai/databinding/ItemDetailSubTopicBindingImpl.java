/*
 * Creates the sub-topic row binding from views the caller has already resolved, passing 0 as the
 * field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemDetailSubTopicBindingImpl extends ItemDetailSubTopicBinding {
  /**
   * Only recyclerView1 gets an entry, at slot 1. rootLayout is passed in directly and nothing in
   * this class reads the table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView1, 1);
  }

  public ItemDetailSubTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, RecyclerView recyclerView1) {
    super(bindingComponent, root, 0, rootLayout, recyclerView1);
  }
}
