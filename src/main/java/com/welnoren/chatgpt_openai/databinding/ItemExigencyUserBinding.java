/*
 * Declares a user row binding that keeps a text view, an image and the root LinearLayoutCompat as
 * final fields. Subclasses pass them in declaration order; the three types are unrelated, so
 * passing them out of order does not compile.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ItemExigencyUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  protected ItemExigencyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2,
      AppCompatImageView appCompatImageView1,
      LinearLayoutCompat rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.appCompatImageView1 = appCompatImageView1;
    this.rootLayout = rootLayout;
  }
}
