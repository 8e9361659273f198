/*
 * Declares the abstract data-binding base for the bottom exit dialog, with seven final view
 * references: an ad widget, two text views, a linear layout, an image, the root relative layout
 * and a plain View. The protected constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each view, so a subclass must supply all seven when it is
 * constructed.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public abstract class DialogBottomExitAppBinding extends ViewDataBinding {
  @NonNull
  public final IkmWidgetAdView adView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed only as View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View boundView1;

  protected DialogBottomExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IkmWidgetAdView adView3,
      TextView textView7,
      TextView textView6,
      LinearLayout linearLayout2,
      ImageView imageView4,
      RelativeLayout rootLayout,
      View boundView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView3 = adView3;
    this.textView7 = textView7;
    this.textView6 = textView6;
    this.linearLayout2 = linearLayout2;
    this.imageView4 = imageView4;
    this.rootLayout = rootLayout;
    this.boundView1 = boundView1;
  }
}
