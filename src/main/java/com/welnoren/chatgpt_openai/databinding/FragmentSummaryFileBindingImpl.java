/*
 * Builds the binding from thirty views that arrive already resolved. It forwards them unchanged,
 * with local field count 0, to FragmentSummaryFileBinding. A static table pairs 29 layout IDs with
 * slots equal to each view's name suffix. The constructor takes views directly rather than from an
 * array of slots.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentSummaryFileBindingImpl extends FragmentSummaryFileBinding {
  /**
   * The slots run from 1 to 34 but are not contiguous: 3, 9, 10, 11 and 13 have no entry. A get on
   * an ID not listed here returns SparseIntArray's default of 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // A put on an existing key replaces its value, so a repeated R.id would keep only the later
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView1, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.linearLayout4, 4);
    sViewsWithIds.put(R.id.textView5, 5);
    sViewsWithIds.put(R.id.linearLayout6, 6);
    sViewsWithIds.put(R.id.textView7, 7);
    sViewsWithIds.put(R.id.linearLayout8, 8);
    sViewsWithIds.put(R.id.relativeLayout12, 12);
    sViewsWithIds.put(R.id.appCompatTextView14, 14);
    sViewsWithIds.put(R.id.recyclerView15, 15);
    sViewsWithIds.put(R.id.constraintLayout16, 16);
    sViewsWithIds.put(R.id.constraintLayout17, 17);
    sViewsWithIds.put(R.id.editText18, 18);
    sViewsWithIds.put(R.id.lottieView19, 19);
    sViewsWithIds.put(R.id.appCompatImageView20, 20);
    sViewsWithIds.put(R.id.textView21, 21);
    sViewsWithIds.put(R.id.linearLayout22, 22);
    sViewsWithIds.put(R.id.appCompatImageView23, 23);
    sViewsWithIds.put(R.id.textView24, 24);
    sViewsWithIds.put(R.id.textView25, 25);
    sViewsWithIds.put(R.id.textView26, 26);
    sViewsWithIds.put(R.id.relativeLayout27, 27);
    sViewsWithIds.put(R.id.textView28, 28);
    sViewsWithIds.put(R.id.textView29, 29);
    sViewsWithIds.put(R.id.textView30, 30);
    sViewsWithIds.put(R.id.relativeLayout31, 31);
    sViewsWithIds.put(R.id.lottieView32, 32);
    sViewsWithIds.put(R.id.textView33, 33);
    sViewsWithIds.put(R.id.frameLayout34, 34);
  }

  /**
   * Every view is a separate argument, and ten of them are TextViews. A mistake in ordering
   * therefore compiles without warning, so any new parameter must be checked against the
   * superclass list.
   */
  public FragmentSummaryFileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ImageView imageView2, TextView textView21, FrameLayout frameLayout34, ConstraintLayout constraintLayout16, NestedScrollView scrollView1, TextView textView30, TextView textView29, LottieAnimationView lottieView19, TextView textView26, AppCompatImageView appCompatImageView20, ConstraintLayout rootLayout, RelativeLayout relativeLayout27, AppCompatEditText editText18, TextView textView28, AppCompatImageView appCompatImageView23, RelativeLayout relativeLayout12, ConstraintLayout constraintLayout17, LinearLayout linearLayout22, LinearLayout linearLayout8, LottieAnimationView lottieView32, RecyclerView recyclerView15, RelativeLayout relativeLayout31, TextView textView25, TextView textView24, TextView textView33, AppCompatTextView appCompatTextView14, TextView textView5, TextView textView7, LinearLayout linearLayout4, LinearLayout linearLayout6) {
    // Passes 0 as the local field count and the thirty views in exactly the order this constructor
    // received them.
    super(bindingComponent, root, 0, imageView2, textView21, frameLayout34, constraintLayout16, scrollView1, textView30, textView29, lottieView19, textView26, appCompatImageView20, rootLayout, relativeLayout27, editText18, textView28, appCompatImageView23, relativeLayout12, constraintLayout17, linearLayout22, linearLayout8, lottieView32, recyclerView15, relativeLayout31, textView25, textView24, textView33, appCompatTextView14, textView5, textView7, linearLayout4, linearLayout6);
  }
}
