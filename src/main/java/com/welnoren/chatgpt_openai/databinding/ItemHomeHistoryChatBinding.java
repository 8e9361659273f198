/*
 * Declares the home history-chat row binding. It keeps an image and a text view as final fields,
 * set once after ViewDataBinding receives the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ItemHomeHistoryChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  protected ItemHomeHistoryChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView2 = textView2;
  }
}
