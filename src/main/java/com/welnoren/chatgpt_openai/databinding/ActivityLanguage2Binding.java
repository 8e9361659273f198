/*
 * Final typed handles on a layout's title TextView, RecyclerView and tvDone TextView, set once by
 * the subclass constructor. tvTitle and tvDone share a type, so their arguments must not be
 * swapped.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLanguage2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvDone;

  protected ActivityLanguage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rvLanguage,
      TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvLanguage = rvLanguage;
    this.tvDone = tvDone;
  }
}
