/*
 * Wraps nine views that arrive already resolved and passes them, with local field count 0, to the
 * FragmentOcrResultBinding constructor. A static table pairs seven layout IDs with slots 1 to 7.
 * Each slot equals the digit at the end of the matching view parameter. Neither the root view nor
 * rootLayout has an entry in the table.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.welnoren.chatgpt_openai.base.customview.CropImageView;

public class FragmentOcrResultBindingImpl extends FragmentOcrResultBinding {
  /**
   * Keyed by resource ID, valued by slot, so R.id.inputEditText5 maps to 5 and R.id.textView1 to
   * 1. The static block fills it once, before any instance exists.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.cropImageView2, 2);
    sViewsWithIds.put(R.id.constraintLayout3, 3);
    sViewsWithIds.put(R.id.shapeableImageView4, 4);
    sViewsWithIds.put(R.id.inputEditText5, 5);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.linearLayout7, 7);
  }

  public FragmentOcrResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView6, CropImageView cropImageView2, ConstraintLayout rootLayout, ConstraintLayout constraintLayout3, LinearLayout linearLayout7, ShapeableImageView shapeableImageView4, TextInputEditText inputEditText5, TextView textView1) {
    // The views go up in the same order they arrive. textView6 and textView1 share a type, so
    // swapping them would still compile but would bind each field to the other view.
    super(bindingComponent, root, 0, textView6, cropImageView2, rootLayout, constraintLayout3, linearLayout7, shapeableImageView4, inputEditText5, textView1);
  }
}
