/*
 * Abstract binding for a summary-file row that holds two ShapeableImageViews, a TextView and a
 * ConstraintLayout named rootLayout. The subclass hands in views the mapper has already found, and
 * the constructor stores each of them once, after the base constructor has recorded the root and
 * binding component. All fields are final, so the set of views stays fixed for the life of the
 * binding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSummaryFileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final TextView textView3;

  protected ItemSummaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView2,
      ConstraintLayout rootLayout,
      ShapeableImageView shapeableImageView1,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImageView2 = shapeableImageView2;
    this.rootLayout = rootLayout;
    this.shapeableImageView1 = shapeableImageView1;
    this.textView3 = textView3;
  }
}
