/*
 * Creates the generate-model item binding from views the caller resolved. All four are forwarded
 * in the parent's parameter order with a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemGenerateModelBindingImpl extends ItemGenerateModelBinding {
  /**
   * Slots run in numeric order, with textView3 at 3 and textView4 at 4. That is the reverse of the
   * constructor, so slot numbers cannot be read as argument positions.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shapeableImageView1, 1);
    sViewsWithIds.put(R.id.frameLayout2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.textView4, 4);
  }

  public ItemGenerateModelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ShapeableImageView shapeableImageView1, FrameLayout frameLayout2, TextView textView4, TextView textView3) {
    super(bindingComponent, root, 0, shapeableImageView1, frameLayout2, textView4, textView3);
  }
}
