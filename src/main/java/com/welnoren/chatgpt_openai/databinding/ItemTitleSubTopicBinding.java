/*
 * Abstract binding for a sub-topic title row made of an AppCompatImageView and a TextView. The
 * constructor stores both views, in parameter order, after the base constructor has recorded the
 * root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemTitleSubTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView textView1;

  protected ItemTitleSubTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView1 = textView1;
  }
}
