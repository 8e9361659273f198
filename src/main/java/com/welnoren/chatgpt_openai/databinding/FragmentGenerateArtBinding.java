/*
 * Exposes the eleven views of the art-generation screen as public final fields. They include a
 * prompt edit text, an image view, a scroll view, a recycler view and a constraint-layout root.
 * The fields are filled once, in the constructor, from arguments the concrete subclass supplies,
 * so a binding always points at the views it was built with.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGenerateArtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters are positional and several share a type, including three TextViews. A caller that
   * swaps textView10, textView6 and textView2 still compiles but wires the wrong views, so keep
   * this order matched with FragmentGenerateArtBindingImpl.
   */
  protected FragmentGenerateArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText3,
      FrameLayout frameLayout8,
      AppCompatImageView appCompatImageView4,
      LinearLayout linearLayout5,
      LinearLayoutCompat linearLayoutCompat7,
      NestedScrollView scrollView1,
      ConstraintLayout rootLayout,
      RecyclerView recyclerView9,
      TextView textView10,
      TextView textView6,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText3 = editText3;
    this.frameLayout8 = frameLayout8;
    this.appCompatImageView4 = appCompatImageView4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.scrollView1 = scrollView1;
    this.rootLayout = rootLayout;
    this.recyclerView9 = recyclerView9;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView2 = textView2;
  }
}
