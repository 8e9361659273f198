/*
 * Abstract holder for a screen built around a TextInputEditText, with a LottieAnimationView, a
 * RecyclerView, a NestedScrollView, seven TextViews and several layout containers. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * its seventeen arguments in final fields of the same names. The subclass adds text tracking on
 * top of inputEditText.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChatSummaryFileBinding extends ViewDataBinding {
  /**
   * Numbered field names match the slots in the subclass's id table, for example textView12 at 12
   * and lottieView9 at 9; inputEditText sits at slot 1 and rootLayout has no slot.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final LottieAnimationView lottieView9;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final TextView textView18;

  /**
   * The one field the subclass reads at run time: it copies this view's text and attaches a text
   * watcher to it.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final NestedScrollView scrollView3;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView13;

  protected FragmentChatSummaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView12,
      LottieAnimationView lottieView9,
      AppCompatImageView appCompatImageView10,
      TextView textView18,
      TextInputEditText inputEditText,
      TextView textView11,
      RelativeLayout relativeLayout16,
      LinearLayoutCompat linearLayoutCompat5,
      TextView textView17,
      RecyclerView recyclerView4,
      TextView textView6,
      ConstraintLayout constraintLayout8,
      LinearLayout linearLayout14,
      NestedScrollView scrollView3,
      TextView textView15,
      ConstraintLayout rootLayout,
      TextView textView13) {
    // Parameters are positional and seven share the TextView type, so a reordered call compiles
    // but leaves texts in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and assigned only here, so a change to the view set must be made here, in
    // the subclass constructor and in its id table together.
    this.textView12 = textView12;
    this.lottieView9 = lottieView9;
    this.appCompatImageView10 = appCompatImageView10;
    this.textView18 = textView18;
    this.inputEditText = inputEditText;
    this.textView11 = textView11;
    this.relativeLayout16 = relativeLayout16;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.textView17 = textView17;
    this.recyclerView4 = recyclerView4;
    this.textView6 = textView6;
    this.constraintLayout8 = constraintLayout8;
    this.linearLayout14 = linearLayout14;
    this.scrollView3 = scrollView3;
    this.textView15 = textView15;
    this.rootLayout = rootLayout;
    this.textView13 = textView13;
  }
}
