/*
 * Declares the detail-topic row binding. Its icon image and title text are final fields, set once
 * by the subclass constructor after ViewDataBinding gets the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ItemDetailTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected ItemDetailTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
