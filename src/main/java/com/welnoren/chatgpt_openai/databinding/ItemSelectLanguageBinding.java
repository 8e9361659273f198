/*
 * Declares the language selection row binding. It keeps the plain view boundView2 and the root
 * RelativeLayout as final fields, taken by the constructor in that order.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final View boundView2;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boundView2,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundView2 = boundView2;
    this.rootLayout = rootLayout;
  }
}
