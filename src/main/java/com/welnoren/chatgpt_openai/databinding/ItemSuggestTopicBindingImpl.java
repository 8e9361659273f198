/*
 * Concrete binding for the topic-suggestion row. It has no id table, takes the local field count
 * from the caller and finds its TextView itself.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The mapper maps the row's views and hands over only the root, so the bound view is found again by its tag. */
public class ItemSuggestTopicBindingImpl extends ItemSuggestTopicBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public ItemSuggestTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    // findViewWithTag searches root and its descendants for the tag binding_1. If no view carries
    // that tag, textView1 is set to null.
    super(bindingComponent, root, localFieldCount, (TextView) root.findViewWithTag("binding_1"));
  }
}
