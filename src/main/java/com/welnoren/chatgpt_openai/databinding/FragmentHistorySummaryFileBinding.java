/*
 * Holds the summary-file history screen's header view, recycler view and text view as public final
 * fields. Each is assigned once, after the base binding is built, from the matching constructor
 * argument the concrete subclass passes in.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public abstract class FragmentHistorySummaryFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  @NonNull
  public final BaseHeaderView headerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  protected FragmentHistorySummaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3,
      BaseHeaderView headerView1,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.headerView1 = headerView1;
    this.recyclerView2 = recyclerView2;
  }
}
