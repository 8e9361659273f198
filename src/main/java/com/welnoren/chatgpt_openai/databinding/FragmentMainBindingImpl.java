/*
 * Concrete main-screen binding. Its public constructor runs mapBindings with four slots and
 * sViewsWithIds, then hands the array to the private constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.BottomBarFloating;

public class FragmentMainBindingImpl extends FragmentMainBinding {
  /**
   * viewpager is slot 1, bottomBar slot 2 and adsView slot 3. Slot 0 is read separately, so four
   * slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.bottomBar, 2);
    sViewsWithIds.put(R.id.adsView, 3);
  }

  public FragmentMainBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * Casts each slot to the type the superclass expects. A layout whose view under that id has
   * another class fails here with ClassCastException.
   */
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ViewPager2) bindings[1],
        (BottomBarFloating) bindings[2],
        (FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
