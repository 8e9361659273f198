/*
 * Holds seventeen views of a layout as final fields, assigned once after the parent constructor
 * stores the component, root and field count. Among them are a checkbox, a switch, two seek bars,
 * two text inputs, a FlexboxLayout and a ToastView. The field suffixes run from 2 to 25 and match
 * the indices in the id table of DialogAdvanceSettingBindingImpl.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welnoren.chatgpt_openai.base.customview.ToastView;

public abstract class DialogAdvanceSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox23;

  @NonNull
  public final TextInputEditText inputEditText3;

  @NonNull
  public final TextInputEditText inputEditText22;

  @NonNull
  public final FlexboxLayout flexboxLayout4;

  @NonNull
  public final AppCompatSeekBar seekBar12;

  @NonNull
  public final AppCompatSeekBar seekBar18;

  /**
   * Typed as the framework Switch, not an AppCompat widget like most views around it.
   */
  @NonNull
  public final Switch switchView8;

  @NonNull
  public final ToastView toastView25;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  /**
   * The text view fields are listed 14, 13, 11, then 10, 2, 24, then 20, 19, 17, in no ascending
   * order. The constructor follows that same order.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  /**
   * Seventeen positional parameters with long same-type runs: six AppCompatTextView, three
   * TextView, two TextInputEditText and two AppCompatSeekBar. A swapped pair compiles and silently
   * binds a field to the wrong view.
   */
  protected DialogAdvanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox23,
      TextInputEditText inputEditText3,
      TextInputEditText inputEditText22,
      FlexboxLayout flexboxLayout4,
      AppCompatSeekBar seekBar12,
      AppCompatSeekBar seekBar18,
      Switch switchView8,
      ToastView toastView25,
      AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView13,
      AppCompatTextView appCompatTextView11,
      TextView textView10,
      TextView textView2,
      TextView textView24,
      AppCompatTextView appCompatTextView20,
      AppCompatTextView appCompatTextView19,
      AppCompatTextView appCompatTextView17) {
    // Runs before any field assignment, so code reached from the parent constructor sees every
    // view field as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox23 = checkBox23;
    this.inputEditText3 = inputEditText3;
    this.inputEditText22 = inputEditText22;
    this.flexboxLayout4 = flexboxLayout4;
    this.seekBar12 = seekBar12;
    this.seekBar18 = seekBar18;
    this.switchView8 = switchView8;
    this.toastView25 = toastView25;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView11 = appCompatTextView11;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView24 = textView24;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView17 = appCompatTextView17;
  }
}
