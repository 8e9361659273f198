/*
 * Holds two TextView widgets and a ShapeableImageView of a layout as final fields assigned once
 * after the parent constructor runs.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemListRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  /**
   * textView4 comes before textView1 here; both are TextView, so only position matches each to its
   * field.
   */
  protected ChatItemListRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4,
      TextView textView1,
      ShapeableImageView shapeableImageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.textView1 = textView1;
    this.shapeableImageView2 = shapeableImageView2;
  }
}
