/*
 * Declares the settings row binding, with two AppCompatImageViews and a TextView as final fields.
 * Both images have the same type, so swapping appCompatImageView1 and appCompatImageView3 in a
 * call compiles but crosses the two fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView textView2;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1,
      AppCompatImageView appCompatImageView3,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView3 = appCompatImageView3;
    this.textView2 = textView2;
  }
}
