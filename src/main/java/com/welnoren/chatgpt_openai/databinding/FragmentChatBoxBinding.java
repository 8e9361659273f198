/*
 * Abstract holder for the views of a chat screen: several RecyclerViews inside layout containers,
 * image and text views, a ControlVoiceView, a LayoutBottomBoxChat and two nested bindings. The
 * protected constructor forwards the component, root and local field count to ViewDataBinding,
 * then copies each of its twenty-three arguments into the final field of the same name. Nothing is
 * reassigned after construction, so every reference stays the one the subclass passed in.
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
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;

public abstract class FragmentChatBoxBinding extends ViewDataBinding {
  /**
   * The number in most field names matches the slot that the subclass's id table gives that view,
   * for example recyclerView10 at slot 10 and appCompatImageView23 at 23; rootLayout,
   * controlVoiceView, frameLayout and nestedScrollView carry no number.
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
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  public final LayoutModelGptBinding layoutModelGpt;

  @NonNull
  public final LayoutBottomBoxChat bottomBoxChat18;

  public final ItemSuggestChatQuestionBinding layoutSuggestQuestion;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat20;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RecyclerView recyclerView16;

  @NonNull
  public final RecyclerView recyclerView26;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  protected FragmentChatBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView23,
      AppCompatTextView appCompatTextView27,
      RecyclerView recyclerView10,
      ConstraintLayout rootLayout,
      ControlVoiceView controlVoiceView,
      FrameLayout frameLayout,
      NestedScrollView nestedScrollView,
      AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView15,
      AppCompatImageView appCompatImageView12,
      LayoutModelGptBinding layoutModelGpt,
      LayoutBottomBoxChat bottomBoxChat18,
      ItemSuggestChatQuestionBinding layoutSuggestQuestion,
      LinearLayoutCompat linearLayoutCompat20,
      ConstraintLayout constraintLayout11,
      RelativeLayout relativeLayout22,
      RecyclerView recyclerView16,
      RecyclerView recyclerView26,
      AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView13) {
    // Parameters are positional and many share a type, five AppCompatImageView, five
    // AppCompatTextView and three RecyclerView, so a reordered call still compiles but stores
    // views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and assigned only here, so adding or removing a view means changing this
    // list, the subclass constructor and its id table together.
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatTextView27 = appCompatTextView27;
    this.recyclerView10 = recyclerView10;
    this.rootLayout = rootLayout;
    this.controlVoiceView = controlVoiceView;
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView12 = appCompatImageView12;
    this.layoutModelGpt = layoutModelGpt;
    this.bottomBoxChat18 = bottomBoxChat18;
    this.layoutSuggestQuestion = layoutSuggestQuestion;
    this.linearLayoutCompat20 = linearLayoutCompat20;
    this.constraintLayout11 = constraintLayout11;
    this.relativeLayout22 = relativeLayout22;
    this.recyclerView16 = recyclerView16;
    this.recyclerView26 = recyclerView26;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView13 = appCompatTextView13;
  }
}
