/*
 * Concrete suggestion-item binding. It has a null id table, so nothing is mapped by id, and it
 * forwards its one TextView with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class SuggestListItemBindingImpl extends SuggestListItemBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public SuggestListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView rootLayout) {
    super(bindingComponent, root, 0, rootLayout);
  }
}
