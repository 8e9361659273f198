/*
 * Concrete binding for the single-text row. Its id table tells the mapper which binding slot each
 * layout id goes to, and the constructor forwards the TextView with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemSuggestQuestionBindingImpl extends ItemSuggestQuestionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // This entry puts R.id.textView1 in slot 1 of the array that mapBindings fills, so the mapper
    // reads the TextView from index 1.
    sViewsWithIds.put(R.id.textView1, 1);
  }

  public ItemSuggestQuestionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView1) {
    super(bindingComponent, root, 0, textView1);
  }
}
