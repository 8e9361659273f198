/*
 * Holds five views as final fields, each assigned once by the protected constructor: a
 * NestedScrollView rootLayout, two RecyclerViews, a TextView and an AppCompatTextView.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWallpapersBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * recyclerView3 and recyclerView5 share a type, so swapping them at a call site compiles but
   * crosses the two lists.
   */
  protected FragmentWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rootLayout,
      RecyclerView recyclerView3,
      RecyclerView recyclerView5,
      TextView textView1,
      AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView3 = recyclerView3;
    this.recyclerView5 = recyclerView5;
    this.textView1 = textView1;
    this.appCompatTextView2 = appCompatTextView2;
  }
}
