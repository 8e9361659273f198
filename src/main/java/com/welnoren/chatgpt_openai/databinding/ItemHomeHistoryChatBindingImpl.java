/*
 * Creates the home history-chat row binding by searching the root for the views tagged binding_1
 * and binding_2. The caller's field count is forwarded unchanged.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The mapper maps the row's views and hands over only the root, so the bound views are found again by their tags. */
public class ItemHomeHistoryChatBindingImpl extends ItemHomeHistoryChatBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public ItemHomeHistoryChatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
    // findViewWithTag also checks the root itself, and it returns null when no view carries the
    // tag, which leaves that field null. A tagged view of another type makes the cast throw
    // ClassCastException.
    super(bindingComponent, root, localFieldCount, (ImageView) root.findViewWithTag("binding_1"), (TextView) root.findViewWithTag("binding_2"));
  }
}
