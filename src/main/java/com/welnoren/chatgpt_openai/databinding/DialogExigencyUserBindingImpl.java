/*
 * Concrete exigency user dialog binding whose constructor receives the four views directly and
 * passes them to the base with a local field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class DialogExigencyUserBindingImpl extends DialogExigencyUserBinding {
  /**
   * Maps the four ids to slots 1 to 4 following the digits in their names, e.g. frameLayout4 to 4.
   * The constructor below does not read this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView1, 1);
    sViewsWithIds.put(R.id.recyclerView2, 2);
    sViewsWithIds.put(R.id.appCompatTextView3, 3);
    sViewsWithIds.put(R.id.frameLayout4, 4);
  }

  public DialogExigencyUserBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView appCompatTextView3, RecyclerView recyclerView2, FrameLayout frameLayout4, AppCompatTextView appCompatTextView1) {
    // The arguments keep the base's order: appCompatTextView3 first and appCompatTextView1 last.
    super(bindingComponent, root, 0, appCompatTextView3, recyclerView2, frameLayout4, appCompatTextView1);
  }
}
