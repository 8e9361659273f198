/*
 * Concrete chat-bubble binding. Its id table is null, so no view is mapped by id, and it forwards
 * its layout with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ViewBubbleChatBindingImpl extends ViewBubbleChatBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public ViewBubbleChatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0, rootLayout);
  }
}
