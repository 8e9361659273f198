/*
 * Declares thirty view fields, all final and assigned once by the protected constructor. They
 * include a NestedScrollView, a RecyclerView, two LottieAnimationViews and an AppCompatEditText.
 * The digit that ends each name equals the slot the implementation's ID table gives that view, so
 * scrollView1 is slot 1 and frameLayout34 is slot 34. rootLayout alone carries no number and has
 * no table entry.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSummaryFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final FrameLayout frameLayout34;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final LottieAnimationView lottieView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final AppCompatImageView appCompatImageView20;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout27;

  /**
   * The only EditText among the fields.
   */
  @NonNull
  public final AppCompatEditText editText18;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final AppCompatImageView appCompatImageView23;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * One of two LottieAnimationViews; the other, lottieView19, sits at slot 19.
   */
  @NonNull
  public final LottieAnimationView lottieView32;

  @NonNull
  public final RecyclerView recyclerView15;

  @NonNull
  public final RelativeLayout relativeLayout31;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * The parameters follow neither slot order nor type. Many share a type: ten TextViews, four
   * LinearLayouts, three RelativeLayouts, three ConstraintLayouts, and two each of
   * AppCompatImageView and LottieAnimationView. A call with two same-typed arguments swapped
   * therefore compiles and quietly binds the wrong view to a field, so check any new parameter by
   * name against the field list.
   */
  protected FragmentSummaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2,
      TextView textView21,
      FrameLayout frameLayout34,
      ConstraintLayout constraintLayout16,
      NestedScrollView scrollView1,
      TextView textView30,
      TextView textView29,
      LottieAnimationView lottieView19,
      TextView textView26,
      AppCompatImageView appCompatImageView20,
      ConstraintLayout rootLayout,
      RelativeLayout relativeLayout27,
      AppCompatEditText editText18,
      TextView textView28,
      AppCompatImageView appCompatImageView23,
      RelativeLayout relativeLayout12,
      ConstraintLayout constraintLayout17,
      LinearLayout linearLayout22,
      LinearLayout linearLayout8,
      LottieAnimationView lottieView32,
      RecyclerView recyclerView15,
      RelativeLayout relativeLayout31,
      TextView textView25,
      TextView textView24,
      TextView textView33,
      AppCompatTextView appCompatTextView14,
      TextView textView5,
      TextView textView7,
      LinearLayout linearLayout4,
      LinearLayout linearLayout6) {
    // Java requires the superclass constructor to run first, so the thirty assignments below
    // happen only after ViewDataBinding has received the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView21 = textView21;
    this.frameLayout34 = frameLayout34;
    this.constraintLayout16 = constraintLayout16;
    this.scrollView1 = scrollView1;
    this.textView30 = textView30;
    this.textView29 = textView29;
    this.lottieView19 = lottieView19;
    this.textView26 = textView26;
    this.appCompatImageView20 = appCompatImageView20;
    this.rootLayout = rootLayout;
    this.relativeLayout27 = relativeLayout27;
    this.editText18 = editText18;
    this.textView28 = textView28;
    this.appCompatImageView23 = appCompatImageView23;
    this.relativeLayout12 = relativeLayout12;
    this.constraintLayout17 = constraintLayout17;
    this.linearLayout22 = linearLayout22;
    this.linearLayout8 = linearLayout8;
    this.lottieView32 = lottieView32;
    this.recyclerView15 = recyclerView15;
    this.relativeLayout31 = relativeLayout31;
    this.textView25 = textView25;
    this.textView24 = textView24;
    this.textView33 = textView33;
    this.appCompatTextView14 = appCompatTextView14;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.linearLayout4 = linearLayout4;
    // Every field is final, so each one must be assigned exactly once before the constructor
    // returns, or compilation fails.
    this.linearLayout6 = linearLayout6;
  }
}
