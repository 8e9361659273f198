/*
 * Holds an ImageView ivResult and two TextViews, tvSave and tvGallery, as final fields set once by
 * the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentResultArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvGallery;

  /**
   * tvSave and tvGallery share a type, so a swapped call compiles. The implementation passes slot
   * 2 as tvSave and slot 3 as tvGallery.
   */
  protected FragmentResultArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult,
      TextView tvSave,
      TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.tvSave = tvSave;
    this.tvGallery = tvGallery;
  }
}
