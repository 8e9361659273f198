/*
 * Holds typed references to the views of a file-summary detail screen: two text views, a recycler
 * view and a relative-layout root. Callers reach these views through the fields instead of looking
 * them up. The concrete subclass supplies every view, and this constructor stores each one once in
 * its final field.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDetailFileSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rootLayout;

  protected FragmentDetailFileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2,
      TextView textView1,
      RecyclerView recyclerView3,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView1 = textView1;
    this.recyclerView3 = recyclerView3;
    this.rootLayout = rootLayout;
  }
}
