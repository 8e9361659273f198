/*
 * Holds two TextViews, tvTitle and tvAction, as final fields assigned once by the protected
 * constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

public abstract class FragmentOnboardThirdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Both parameters are TextViews, so a swap compiles silently. The implementation supplies slot 1
   * as tvTitle and slot 2 as tvAction.
   */
  protected FragmentOnboardThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }
}
