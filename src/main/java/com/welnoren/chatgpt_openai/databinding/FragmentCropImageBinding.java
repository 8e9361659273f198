/*
 * Abstract holder for an image cropping screen: a CropImageView, three AppCompatImageViews, a
 * TextView and a FrameLayout. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding and then stores the six views in final fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.welnoren.chatgpt_openai.base.customview.CropImageView;

public abstract class FragmentCropImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final CropImageView cropImageView5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  protected FragmentCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4,
      CropImageView cropImageView5,
      FrameLayout frameLayout6,
      AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three AppCompatImageView arguments share a type and arrive by position in the order 3,
    // 2, 1, so a swap compiles but puts each icon in the wrong field.
    this.textView4 = textView4;
    this.cropImageView5 = cropImageView5;
    this.frameLayout6 = frameLayout6;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView1 = appCompatImageView1;
  }
}
