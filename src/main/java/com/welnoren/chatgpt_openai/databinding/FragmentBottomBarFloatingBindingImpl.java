/*
 * Concrete bar binding: a static id-to-slot table, and a constructor that passes its nine views,
 * with a local field count of 0, up to FragmentBottomBarFloatingBinding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentBottomBarFloatingBindingImpl extends FragmentBottomBarFloatingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 2 to 10 in groups of three, layout then icon then label, for home, assistant
    // and art; slots 0 and 1 have no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHome, 2);
    sViewsWithIds.put(R.id.ivHome, 3);
    sViewsWithIds.put(R.id.tvHome, 4);
    sViewsWithIds.put(R.id.layoutAssistant, 5);
    sViewsWithIds.put(R.id.ivAssistant, 6);
    sViewsWithIds.put(R.id.tvAssistant, 7);
    sViewsWithIds.put(R.id.layoutArt, 8);
    sViewsWithIds.put(R.id.ivArt, 9);
    sViewsWithIds.put(R.id.tvArt, 10);
  }

  public FragmentBottomBarFloatingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView ivAssistant, TextView tvAssistant, ConstraintLayout layoutArt, ConstraintLayout layoutHome, AppCompatImageView ivHome, TextView tvHome, ConstraintLayout layoutAssistant, AppCompatImageView ivArt, TextView tvArt) {
    // The views go up in the order they were received, which is exactly the parent's parameter
    // order.
    super(bindingComponent, root, 0, ivAssistant, tvAssistant, layoutArt, layoutHome, ivHome, tvHome, layoutAssistant, ivArt, tvArt);
  }
}
