/*
 * Concrete binding for the three-view layout: a static table indexes all three view ids by their
 * numeric suffix, 1, 2 and 4. The constructor forwards them unchanged.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ChatItemListRightBindingImpl extends ChatItemListRightBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.shapeableImageView2, 2);
    sViewsWithIds.put(R.id.textView4, 4);
  }

  public ChatItemListRightBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView4, TextView textView1, ShapeableImageView shapeableImageView2) {
    // Passes 0 as the local field count. The argument order 4, 1, 2 follows the parent, not the
    // table.
    super(bindingComponent, root, 0, textView4, textView1, shapeableImageView2);
  }
}
