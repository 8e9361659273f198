/*
 * Holds a ConstraintLayout layoutContainer and a TextView tvAction as final fields, assigned once
 * by the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentOnboardFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvAction;

  /**
   * The parameter types differ, so a swapped call will not compile. The implementation supplies
   * slot 1 as layoutContainer and slot 2 as tvAction.
   */
  protected FragmentOnboardFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.tvAction = tvAction;
  }
}
