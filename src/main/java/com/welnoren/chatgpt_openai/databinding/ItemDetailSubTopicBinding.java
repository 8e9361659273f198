/*
 * Declares the detail sub-topic row binding, which exposes its root ConstraintLayout and its
 * RecyclerView as final fields. Subclasses supply both through the constructor after the root and
 * field count reach ViewDataBinding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailSubTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  protected ItemDetailSubTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView1 = recyclerView1;
  }
}
