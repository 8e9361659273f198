/*
 * Holds the gallery list's recycler view and an empty-state text view, each set once from
 * constructor arguments. This class does no switching between the two.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListGallaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentListGallaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
    this.tvEmpty = tvEmpty;
  }
}
