/*
 * Exposes the OCR result screen's views: a crop image view, a shapeable image view, a text input
 * field, two text views, a linear layout and two constraint layouts, one of them the root. Each
 * field is final and assigned once in the constructor from the argument of the same name, which
 * the concrete subclass passes in.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.welnoren.chatgpt_openai.base.customview.CropImageView;

public abstract class FragmentOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  @NonNull
  public final CropImageView cropImageView2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ShapeableImageView shapeableImageView4;

  @NonNull
  public final TextInputEditText inputEditText5;

  @NonNull
  public final TextView textView1;

  /**
   * rootLayout and constraintLayout3 are both ConstraintLayout, and textView6 and textView1 are
   * both TextView. Swapped arguments therefore compile but bind the wrong views, so keep callers
   * in this order.
   */
  protected FragmentOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6,
      CropImageView cropImageView2,
      ConstraintLayout rootLayout,
      ConstraintLayout constraintLayout3,
      LinearLayout linearLayout7,
      ShapeableImageView shapeableImageView4,
      TextInputEditText inputEditText5,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.cropImageView2 = cropImageView2;
    this.rootLayout = rootLayout;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout7 = linearLayout7;
    this.shapeableImageView4 = shapeableImageView4;
    this.inputEditText5 = inputEditText5;
    this.textView1 = textView1;
  }
}
