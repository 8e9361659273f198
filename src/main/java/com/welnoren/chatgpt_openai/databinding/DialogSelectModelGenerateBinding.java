/*
 * Abstract binding base for the model selection dialog. It holds one RecyclerView, stored once by
 * the protected constructor after ViewDataBinding is set up.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectModelGenerateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView2;

  protected DialogSelectModelGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView2 = recyclerView2;
  }
}
