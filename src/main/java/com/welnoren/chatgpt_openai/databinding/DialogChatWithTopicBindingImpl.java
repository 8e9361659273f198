/*
 * Concrete topic chat dialog binding whose public constructor passes the caller's binding
 * component, root and local field count straight to the base.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class DialogChatWithTopicBindingImpl extends DialogChatWithTopicBinding {
  /**
   * Null, since this binding maps no view ids to slots.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public DialogChatWithTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
