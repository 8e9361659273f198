/*
 * Concrete summary-file history binding. It forwards its three views to the abstract binding in
 * the order textView3, headerView1, recyclerView2, with 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public class FragmentHistorySummaryFileBindingImpl extends FragmentHistorySummaryFileBinding {
  /**
   * Numbers headerView1 as 1, recyclerView2 as 2 and textView3 as 3, so each field's suffix is its
   * slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView1, 1);
    sViewsWithIds.put(R.id.recyclerView2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
  }

  public FragmentHistorySummaryFileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView3, BaseHeaderView headerView1, RecyclerView recyclerView2) {
    super(bindingComponent, root, 0, textView3, headerView1, recyclerView2);
  }
}
