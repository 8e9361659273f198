/*
 * Concrete custom-topic binding. The table assigns each view the slot given by its name suffix,
 * and the constructor forwards the views unchanged with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.textfield.TextInputEditText;

public class LayoutCustomTopicBindingImpl extends LayoutCustomTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slots run 1, 2, 3, so mapBindings needs an array of at least four entries. The
    // constructor receives these views in reverse order, 3, 2, 1.
    sViewsWithIds.put(R.id.appCompatTextView1, 1);
    sViewsWithIds.put(R.id.inputEditText2, 2);
    sViewsWithIds.put(R.id.appCompatTextView3, 3);
  }

  public LayoutCustomTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView appCompatTextView3, TextInputEditText inputEditText2, AppCompatTextView appCompatTextView1) {
    super(bindingComponent, root, 0, appCompatTextView3, inputEditText2, appCompatTextView1);
  }
}
