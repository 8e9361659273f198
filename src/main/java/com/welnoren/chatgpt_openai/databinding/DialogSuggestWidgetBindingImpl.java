/*
 * Concrete widget suggestion dialog binding whose public constructor hands the caller's component,
 * root and local field count directly to the base.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class DialogSuggestWidgetBindingImpl extends DialogSuggestWidgetBinding {
  /**
   * Null, as no view ids are mapped to slots.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public DialogSuggestWidgetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
