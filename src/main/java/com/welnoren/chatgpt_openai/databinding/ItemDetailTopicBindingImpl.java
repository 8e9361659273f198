/*
 * Builds the detail-topic row binding from an inflated root. mapBindings fills a three-slot array
 * using the id table, and the private constructor casts slot 1 to the icon and slot 2 to the
 * title.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemDetailTopicBindingImpl extends ItemDetailTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  public ItemDetailTopicBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Three slots: slot 0, whose tag is cleared in the private constructor, plus slots 1 and 2
    // from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemDetailTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
