/*
 * Declares the image art style item binding, with a shapeable image, an AppCompatImageView, a
 * FrameLayout and a TextView as final fields. They are stored in constructor order after
 * ViewDataBinding receives the root and field count. A subclass must pass its views in that same
 * order so that each lands in the matching field.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemStyleImageArtBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView textView4;

  protected ItemStyleImageArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView1,
      AppCompatImageView appCompatImageView2,
      FrameLayout frameLayout3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImageView1 = shapeableImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.frameLayout3 = frameLayout3;
    this.textView4 = textView4;
  }
}
