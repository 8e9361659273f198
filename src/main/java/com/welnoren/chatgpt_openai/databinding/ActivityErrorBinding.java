/*
 * Holds final references to the views of one layout: a BaseHeaderView, an EditText, six TextViews,
 * two Buttons and a FrameLayout root, all handed in once by a subclass constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeaderView headerView1;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout rootLayout;

  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeaderView headerView1,
      EditText editText11,
      TextView textView8,
      TextView textView9,
      TextView textView5,
      Button button15,
      Button button16,
      TextView textView3,
      TextView textView14,
      TextView textView4,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView1 = headerView1;
    this.editText11 = editText11;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView5 = textView5;
    this.button15 = button15;
    this.button16 = button16;
    this.textView3 = textView3;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.rootLayout = rootLayout;
  }
}
