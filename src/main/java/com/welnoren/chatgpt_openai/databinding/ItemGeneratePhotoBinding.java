/*
 * Declares the generate-photo item binding. Its only view field is the shapeable image, stored
 * once after ViewDataBinding receives the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGeneratePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeableImageView1;

  protected ItemGeneratePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImageView1 = shapeableImageView1;
  }
}
