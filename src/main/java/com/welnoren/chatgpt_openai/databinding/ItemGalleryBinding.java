/*
 * Declares the gallery item binding, with the image, the selection marker and the root layout as
 * final fields. The constructor takes them in that order, after the root and field count that go
 * to ViewDataBinding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageGallery;

  @NonNull
  public final ImageView viewSelected;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageGallery,
      ImageView viewSelected,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGallery = imageGallery;
    this.viewSelected = viewSelected;
    this.rootLayout = rootLayout;
  }
}
