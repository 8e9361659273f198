/*
 * Abstract binding for an image-detail screen with two AppCompatImageViews, a zoomable PhotoView
 * and two CenterDrawableTextViews. The concrete subclass passes in views the mapper has found, and
 * the constructor stores each once after the base constructor records the root and binding
 * component. In the parameter order photoView3 comes second, which differs from the order of the
 * name suffixes, so arguments must follow this list and not slot order.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.welnoren.chatgpt_openai.base.customview.CenterDrawableTextView;

public abstract class LayoutDetailImageChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final PhotoView photoView3;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CenterDrawableTextView centerDrawableTextView4;

  @NonNull
  public final CenterDrawableTextView centerDrawableTextView5;

  protected LayoutDetailImageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1,
      PhotoView photoView3,
      AppCompatImageView appCompatImageView2,
      CenterDrawableTextView centerDrawableTextView4,
      CenterDrawableTextView centerDrawableTextView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.photoView3 = photoView3;
    this.appCompatImageView2 = appCompatImageView2;
    this.centerDrawableTextView4 = centerDrawableTextView4;
    this.centerDrawableTextView5 = centerDrawableTextView5;
  }
}
