/*
 * Concrete summary-file binding. Its id table maps three layout ids to slots 1 to 3, so
 * mapBindings places shapeableImageView1, shapeableImageView2 and textView3 at those indexes.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemSummaryFileBindingImpl extends ItemSummaryFileBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's slot matches the number in its field name. rootLayout has no entry in this table,
    // so it is not matched by id.
    sViewsWithIds.put(R.id.shapeableImageView1, 1);
    sViewsWithIds.put(R.id.shapeableImageView2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
  }

  public ItemSummaryFileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ShapeableImageView shapeableImageView2, ConstraintLayout rootLayout, ShapeableImageView shapeableImageView1, TextView textView3) {
    super(bindingComponent, root, 0, shapeableImageView2, rootLayout, shapeableImageView1, textView3);
  }
}
