/*
 * Holds the main screen's view pager, floating bottom bar and ad container frame as public final
 * fields. They are set once from constructor arguments that the concrete subclass casts out of its
 * bindings array, and cannot be reassigned later.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.welnoren.chatgpt_openai.base.widget.BottomBarFloating;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final BottomBarFloating bottomBar;

  @NonNull
  public final FrameLayout adsView;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager,
      BottomBarFloating bottomBar,
      FrameLayout adsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.bottomBar = bottomBar;
    this.adsView = adsView;
  }
}
