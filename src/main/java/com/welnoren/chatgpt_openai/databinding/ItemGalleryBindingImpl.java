/*
 * Creates the gallery item binding from views the caller already holds and forwards them with a
 * field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {
  /**
   * imageGallery is slot 1 and viewSelected is slot 2; rootLayout is left out. This class's
   * constructor never reads the table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageGallery, 1);
    sViewsWithIds.put(R.id.viewSelected, 2);
  }

  public ItemGalleryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ShapeableImageView imageGallery, ImageView viewSelected, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0, imageGallery, viewSelected, rootLayout);
  }
}
