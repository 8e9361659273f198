/*
 * Declares the generate-model item binding, with an image, a frame and two text views as final
 * fields. The constructor takes textView4 before textView3. Both are TextView, so swapping the two
 * arguments still compiles and silently crosses the two fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGenerateModelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView3;

  protected ItemGenerateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView1,
      FrameLayout frameLayout2,
      TextView textView4,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImageView1 = shapeableImageView1;
    this.frameLayout2 = frameLayout2;
    this.textView4 = textView4;
    this.textView3 = textView3;
  }
}
