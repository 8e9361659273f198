/*
 * Concrete binding for the file-summary detail screen. Its constructor receives views that are
 * already found and forwards them in the superclass's parameter order, passing 0 as the local
 * field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentDetailFileSummaryBindingImpl extends FragmentDetailFileSummaryBinding {
  /**
   * Maps each view id to a slot number, for example textView1 to 1 and recyclerView3 to 3; the
   * root layout has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.recyclerView3, 3);
  }

  public FragmentDetailFileSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView2, TextView textView1, RecyclerView recyclerView3, RelativeLayout rootLayout) {
    super(bindingComponent, root, 0, textView2, textView1, recyclerView3, rootLayout);
  }
}
