/*
 * Creates the select-field topic row binding from a view the caller supplies, with a field count
 * of 0. The table gives boundView2 slot 2, has no entry for slot 1, and is not read in this class.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemSelectFieldTopicBindingImpl extends ItemSelectFieldTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boundView2, 2);
  }

  public ItemSelectFieldTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, View boundView2) {
    super(bindingComponent, root, 0, boundView2);
  }
}
