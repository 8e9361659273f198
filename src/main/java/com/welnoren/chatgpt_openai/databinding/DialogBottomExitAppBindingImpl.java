/*
 * Concrete bottom exit dialog binding whose public constructor receives every view ready-made and
 * passes them on to the abstract base in the base's parameter order.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public class DialogBottomExitAppBindingImpl extends DialogBottomExitAppBinding {
  /**
   * Maps each view id to a slot number that matches the digit in the field name, e.g. textView6 to
   * 6. No slot 5 is assigned, and rootLayout has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boundView1, 1);
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.adView3, 3);
    sViewsWithIds.put(R.id.imageView4, 4);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.textView7, 7);
  }

  public DialogBottomExitAppBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, IkmWidgetAdView adView3, TextView textView7, TextView textView6, LinearLayout linearLayout2, ImageView imageView4, RelativeLayout rootLayout, View boundView1) {
    // Always passes 0 as the local field count, whatever the caller has.
    super(bindingComponent, root, 0, adView3, textView7, textView6, linearLayout2, imageView4, rootLayout, boundView1);
  }
}
