/*
 * Abstract holder for six views of one screen: a text view, two image views and three
 * RecyclerViews. The protected constructor forwards the component, root and field count to
 * ViewDataBinding, then stores each view in a final field, so the references are fixed for the
 * binding's lifetime.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvDetailTopic;

  @NonNull
  public final RecyclerView rvAllTopic;

  @NonNull
  public final RecyclerView rvTopic;

  protected FragmentAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPremium,
      ImageView ivSetting,
      AppCompatImageView ivBack,
      RecyclerView rvDetailTopic,
      RecyclerView rvAllTopic,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional and three of them share the RecyclerView type, so a call that swaps
    // them still compiles but puts each list in the wrong field.
    this.tvPremium = tvPremium;
    this.ivSetting = ivSetting;
    this.ivBack = ivBack;
    this.rvDetailTopic = rvDetailTopic;
    this.rvAllTopic = rvAllTopic;
    this.rvTopic = rvTopic;
  }
}
