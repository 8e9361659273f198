/*
 * Holds the more-styles art screen's two ad widgets, a header view, a recycler view, a text view
 * and a constraint-layout root. Each public final field is set once from the constructor argument
 * of the same name, which the concrete subclass supplies.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public abstract class FragmentMoreStyleArtBinding extends ViewDataBinding {
  @NonNull
  public final IkmWidgetAdView adView6;

  @NonNull
  public final IkmWidgetAdView adView5;

  @NonNull
  public final BaseHeaderView headerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * adView6 comes before adView5 and both share a type, so their order must match every caller or
   * the two ads trade fields.
   */
  protected FragmentMoreStyleArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IkmWidgetAdView adView6,
      IkmWidgetAdView adView5,
      BaseHeaderView headerView1,
      RecyclerView recyclerView2,
      TextView textView3,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView6 = adView6;
    this.adView5 = adView5;
    this.headerView1 = headerView1;
    this.recyclerView2 = recyclerView2;
    this.textView3 = textView3;
    this.rootLayout = rootLayout;
  }
}
