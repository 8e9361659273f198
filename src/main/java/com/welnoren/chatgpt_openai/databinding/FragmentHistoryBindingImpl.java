/*
 * Concrete history binding. Its constructor takes the five views already found and forwards them
 * unchanged, with 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  /**
   * Numbers the views 1 to 5: the two headers, rvHistory, textView4 and linearLayoutCompat5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView1, 1);
    sViewsWithIds.put(R.id.headerView2, 2);
    sViewsWithIds.put(R.id.rvHistory, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.linearLayoutCompat5, 5);
  }

  /**
   * Arguments follow the superclass order, with textView4 first, not the 1 to 5 numbering above.
   */
  public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView4, BaseHeaderView headerView1, BaseHeaderView headerView2, RecyclerView rvHistory, LinearLayoutCompat linearLayoutCompat5) {
    super(bindingComponent, root, 0, textView4, headerView1, headerView2, rvHistory, linearLayoutCompat5);
  }
}
