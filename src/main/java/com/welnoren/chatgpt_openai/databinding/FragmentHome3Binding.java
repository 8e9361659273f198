/*
 * Exposes the home screen's views: premium and model labels, a start-chat button, topic,
 * suggested-prompt and recent-chat recycler views, the art and summary suggestion widgets, and a
 * history label. The concrete subclass casts these views out of its bindings array. This
 * constructor stores each one in its final field, and the fields never change after that.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt;
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestSummary;

public abstract class FragmentHome3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView btnStartChat;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvSuggestPrompt;

  @NonNull
  public final LayoutSuggestArt layoutSuggestArt;

  @NonNull
  public final LayoutSuggestSummary layoutSuggestSummary;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RecyclerView rvRecentChat;

  /**
   * Four TextViews and three RecyclerViews share types. Their order here must match the casts in
   * FragmentHome3BindingImpl exactly, or views land in the wrong fields without a compile error.
   */
  protected FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPremium,
      TextView tvModel,
      TextView btnStartChat,
      RecyclerView rvTopic,
      RecyclerView rvSuggestPrompt,
      LayoutSuggestArt layoutSuggestArt,
      LayoutSuggestSummary layoutSuggestSummary,
      TextView tvHistory,
      RecyclerView rvRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPremium = tvPremium;
    this.tvModel = tvModel;
    this.btnStartChat = btnStartChat;
    this.rvTopic = rvTopic;
    this.rvSuggestPrompt = rvSuggestPrompt;
    this.layoutSuggestArt = layoutSuggestArt;
    this.layoutSuggestSummary = layoutSuggestSummary;
    this.tvHistory = tvHistory;
    this.rvRecentChat = rvRecentChat;
  }
}
