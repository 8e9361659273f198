/*
 * Concrete topic-list binding with no id table and no views. The local field count comes from the
 * caller and is passed on unchanged.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class TopicListItemBindingImpl extends TopicListItemBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public TopicListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
