/*
 * Abstract holder for the views of a chat screen with streaming: RecyclerViews, image and text
 * views, a ControlVoiceView, a DetailImageView, a FrameLayout named loadingView, a
 * LayoutBottomBoxChat and two nested bindings. The protected constructor forwards the component,
 * root and local field count to ViewDataBinding, then copies each of its twenty-three arguments
 * into the final field of the same name. Nothing is reassigned later, so the references stay as
 * the subclass passed them.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView;
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;

public abstract class FragmentChatBoxWithStreamChatBinding extends ViewDataBinding {
  /**
   * Numbered field names match the slots in the subclass's id table, for example detailImageView19
   * at 19 and bottomBoxChat17 at 17; rootLayout, controlVoiceView, loadingView and
   * nestedScrollView carry no number.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView23;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ControlVoiceView controlVoiceView;

  @NonNull
  public final DetailImageView detailImageView19;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  public final LayoutModelGptBinding layoutModelGpt;

  @NonNull
  public final LayoutBottomBoxChat bottomBoxChat17;

  public final ItemSuggestChatQuestionBinding layoutSuggestQuestion;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat20;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RecyclerView recyclerView15;

  @NonNull
  public final RecyclerView recyclerView26;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  protected FragmentChatBoxWithStreamChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView23,
      AppCompatTextView appCompatTextView27,
      RecyclerView recyclerView10,
      ConstraintLayout rootLayout,
      ControlVoiceView controlVoiceView,
      DetailImageView detailImageView19,
      FrameLayout loadingView,
      NestedScrollView nestedScrollView,
      AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView12,
      LayoutModelGptBinding layoutModelGpt,
      LayoutBottomBoxChat bottomBoxChat17,
      ItemSuggestChatQuestionBinding layoutSuggestQuestion,
      LinearLayoutCompat linearLayoutCompat20,
      ConstraintLayout constraintLayout11,
      RelativeLayout relativeLayout22,
      RecyclerView recyclerView15,
      RecyclerView recyclerView26,
      AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView13) {
    // Parameters are positional and several share a type, four AppCompatImageView, five
    // AppCompatTextView and three RecyclerView, so a reordered call compiles but stores views in
    // the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set only here, so a change to the view set must touch this list, the
    // subclass constructor and its id table together.
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatTextView27 = appCompatTextView27;
    this.recyclerView10 = recyclerView10;
    this.rootLayout = rootLayout;
    this.controlVoiceView = controlVoiceView;
    this.detailImageView19 = detailImageView19;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView12 = appCompatImageView12;
    this.layoutModelGpt = layoutModelGpt;
    this.bottomBoxChat17 = bottomBoxChat17;
    this.layoutSuggestQuestion = layoutSuggestQuestion;
    this.linearLayoutCompat20 = linearLayoutCompat20;
    this.constraintLayout11 = constraintLayout11;
    this.relativeLayout22 = relativeLayout22;
    this.recyclerView15 = recyclerView15;
    this.recyclerView26 = recyclerView26;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView13 = appCompatTextView13;
  }
}
