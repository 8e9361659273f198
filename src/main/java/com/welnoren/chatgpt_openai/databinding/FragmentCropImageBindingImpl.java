/*
 * Concrete crop-screen binding: a static id-to-slot table, and a constructor that passes six ready
 * views, with a local field count of 0, up to FragmentCropImageBinding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.customview.CropImageView;

public class FragmentCropImageBindingImpl extends FragmentCropImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 are each keyed by the view whose name ends in that number; slot 0 has no id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView1, 1);
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
    sViewsWithIds.put(R.id.appCompatImageView3, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.cropImageView5, 5);
    sViewsWithIds.put(R.id.frameLayout6, 6);
  }

  public FragmentCropImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView4, CropImageView cropImageView5, FrameLayout frameLayout6, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView1) {
    // Views go up in the order received, which is the parent's parameter order, so the reversed 3,
    // 2, 1 image sequence must be kept.
    super(bindingComponent, root, 0, textView4, cropImageView5, frameLayout6, appCompatImageView3, appCompatImageView2, appCompatImageView1);
  }
}
