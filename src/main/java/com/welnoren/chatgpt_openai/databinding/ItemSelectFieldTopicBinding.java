/*
 * Declares the select-field topic row binding, with one plain View field, boundView2, set once
 * after ViewDataBinding gets the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class ItemSelectFieldTopicBinding extends ViewDataBinding {
  @NonNull
  public final View boundView2;

  protected ItemSelectFieldTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundView2 = boundView2;
  }
}
