/*
 * Abstract binding for a premium payment option layout. It holds only its ConstraintLayout, stored
 * after the base constructor has run.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutOptionPayPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected LayoutOptionPayPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
