/*
 * Abstract binding for a suggestion list item whose only view is a TextView named rootLayout. The
 * constructor stores it after the base constructor has run.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class SuggestListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rootLayout;

  protected SuggestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
