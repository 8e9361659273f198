/*
 * Creates the image art style item binding from four views the caller has already resolved. They
 * are forwarded unchanged to ItemStyleImageArtBinding with a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemStyleImageArtBindingImpl extends ItemStyleImageArtBinding {
  /**
   * Slots 1 to 4 follow both the numeric suffixes and the constructor order, so slot n is the n-th
   * view argument. The table is not read in this class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shapeableImageView1, 1);
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
    sViewsWithIds.put(R.id.frameLayout3, 3);
    sViewsWithIds.put(R.id.textView4, 4);
  }

  public ItemStyleImageArtBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ShapeableImageView shapeableImageView1, AppCompatImageView appCompatImageView2, FrameLayout frameLayout3, TextView textView4) {
    super(bindingComponent, root, 0, shapeableImageView1, appCompatImageView2, frameLayout3, textView4);
  }
}
