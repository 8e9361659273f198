/*
 * Creates the user row binding from views resolved by the caller and forwards them unchanged with
 * a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemExigencyUserBindingImpl extends ItemExigencyUserBinding {
  /**
   * Slot order is not constructor order. The image holds slot 1 and the text holds slot 2, while
   * the constructor takes the text first; rootLayout has no slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
  }

  public ItemExigencyUserBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView2, AppCompatImageView appCompatImageView1, LinearLayoutCompat rootLayout) {
    super(bindingComponent, root, 0, textView2, appCompatImageView1, rootLayout);
  }
}
