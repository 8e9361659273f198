/*
 * Gives the history screen typed access to two header views, the history recycler view, a text
 * view and a linear-layout container. Every field is set once from constructor arguments supplied
 * by the concrete subclass.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final BaseHeaderView headerView1;

  @NonNull
  public final BaseHeaderView headerView2;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  /**
   * headerView1 and headerView2 share a type, so swapping them at a call site compiles but binds
   * each header to the other's field.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4,
      BaseHeaderView headerView1,
      BaseHeaderView headerView2,
      RecyclerView rvHistory,
      LinearLayoutCompat linearLayoutCompat5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.rvHistory = rvHistory;
    this.linearLayoutCompat5 = linearLayoutCompat5;
  }
}
