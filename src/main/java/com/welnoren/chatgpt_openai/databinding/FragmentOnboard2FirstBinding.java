/*
 * Holds an AppCompatImageView b and two TextViews as final fields, set once by the protected
 * constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class FragmentOnboard2FirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView b;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * tvTitle and tvAction share a type, so a call with the two swapped compiles but crosses the
   * fields. The implementation passes slot 2 as tvTitle and slot 3 as tvAction.
   */
  protected FragmentOnboard2FirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView b,
      TextView tvTitle,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }
}
