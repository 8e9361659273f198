/*
 * Creates the generate-photo item binding from an image view the caller already holds, with a
 * field count of 0. The table puts that image at slot 1, and this class never reads it.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemGeneratePhotoBindingImpl extends ItemGeneratePhotoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shapeableImageView1, 1);
  }

  public ItemGeneratePhotoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ShapeableImageView shapeableImageView1) {
    super(bindingComponent, root, 0, shapeableImageView1);
  }
}
