/*
 * Concrete suggested questions dialog binding whose constructor receives the RecyclerView directly
 * and forwards it with local field count 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class DialogSuggestionQuestionBindingImpl extends DialogSuggestionQuestionBinding {
  /**
   * A single entry mapping recyclerView2 to slot 2 by its name digit. The constructor below does
   * not consult it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView2, 2);
  }

  public DialogSuggestionQuestionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, RecyclerView recyclerView2) {
    super(bindingComponent, root, 0, recyclerView2);
  }
}
