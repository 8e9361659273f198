/*
 * Concrete settings binding. Its table gives each of the seventeen view ids a slot equal to the
 * number in the view's field name, and the constructor forwards the views unchanged with zero
 * observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.ItemSetting;

public class SettingFragmentBindingImpl extends SettingFragmentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 2 to 27 with gaps; for example 3, 5, 9 to 13, 17 and 18 have no entry here.
    // The mapped array needs at least 28 entries so that frameLayout27 can be stored at index 27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
    sViewsWithIds.put(R.id.constraintLayout4, 4);
    sViewsWithIds.put(R.id.appCompatTextView6, 6);
    sViewsWithIds.put(R.id.textView7, 7);
    sViewsWithIds.put(R.id.constraintLayout8, 8);
    sViewsWithIds.put(R.id.itemSetting14, 14);
    sViewsWithIds.put(R.id.itemSetting15, 15);
    sViewsWithIds.put(R.id.textView16, 16);
    sViewsWithIds.put(R.id.itemSetting19, 19);
    sViewsWithIds.put(R.id.itemSetting20, 20);
    sViewsWithIds.put(R.id.itemSetting21, 21);
    sViewsWithIds.put(R.id.itemSetting22, 22);
    sViewsWithIds.put(R.id.itemSetting23, 23);
    sViewsWithIds.put(R.id.itemSetting24, 24);
    sViewsWithIds.put(R.id.itemSetting25, 25);
    sViewsWithIds.put(R.id.itemSetting26, 26);
    sViewsWithIds.put(R.id.frameLayout27, 27);
  }

  public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout frameLayout27, ItemSetting itemSetting20, ItemSetting itemSetting21, ItemSetting itemSetting23, ItemSetting itemSetting15, ItemSetting itemSetting26, ItemSetting itemSetting24, ItemSetting itemSetting14, ItemSetting itemSetting22, ItemSetting itemSetting25, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView6, TextView textView7, TextView textView16, ConstraintLayout constraintLayout8, ItemSetting itemSetting19, AppCompatImageView appCompatImageView2) {
    // The super call keeps the abstract class's parameter order, not the table's numeric order.
    // For example, frameLayout27 is passed first even though it has the highest slot.
    super(bindingComponent, root, 0, frameLayout27, itemSetting20, itemSetting21, itemSetting23, itemSetting15, itemSetting26, itemSetting24, itemSetting14, itemSetting22, itemSetting25, constraintLayout4, appCompatTextView6, textView7, textView16, constraintLayout8, itemSetting19, appCompatImageView2);
  }
}
