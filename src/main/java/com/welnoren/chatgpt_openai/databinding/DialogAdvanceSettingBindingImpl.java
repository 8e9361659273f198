/*
 * Concrete binding for the seventeen-view layout: a static table gives each view id the index in
 * its field name's suffix, from 2 to 25. The constructor forwards all seventeen views with zero
 * observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welnoren.chatgpt_openai.base.customview.ToastView;

public class DialogAdvanceSettingBindingImpl extends DialogAdvanceSettingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Entries are put in ascending index order, 2 through 25 with gaps, while the constructor
    // takes the views in a different order. The two lists can't be matched by position.
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.switchView8 reads back 8 and R.id.toastView25 reads back 25. A later put
    // with a key already present would overwrite the earlier index.
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.inputEditText3, 3);
    sViewsWithIds.put(R.id.flexboxLayout4, 4);
    sViewsWithIds.put(R.id.switchView8, 8);
    sViewsWithIds.put(R.id.textView10, 10);
    sViewsWithIds.put(R.id.appCompatTextView11, 11);
    sViewsWithIds.put(R.id.seekBar12, 12);
    sViewsWithIds.put(R.id.appCompatTextView13, 13);
    sViewsWithIds.put(R.id.appCompatTextView14, 14);
    sViewsWithIds.put(R.id.appCompatTextView17, 17);
    sViewsWithIds.put(R.id.seekBar18, 18);
    sViewsWithIds.put(R.id.appCompatTextView19, 19);
    sViewsWithIds.put(R.id.appCompatTextView20, 20);
    sViewsWithIds.put(R.id.inputEditText22, 22);
    sViewsWithIds.put(R.id.checkBox23, 23);
    sViewsWithIds.put(R.id.textView24, 24);
    sViewsWithIds.put(R.id.toastView25, 25);
  }

  public DialogAdvanceSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatCheckBox checkBox23, TextInputEditText inputEditText3, TextInputEditText inputEditText22, FlexboxLayout flexboxLayout4, AppCompatSeekBar seekBar12, AppCompatSeekBar seekBar18, Switch switchView8, ToastView toastView25, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView11, TextView textView10, TextView textView2, TextView textView24, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView17) {
    // Passes 0 as the local field count and all seventeen views in the parent's order. This class
    // adds no fields and no other behavior.
    super(bindingComponent, root, 0, checkBox23, inputEditText3, inputEditText22, flexboxLayout4, seekBar12, seekBar18, switchView8, toastView25, appCompatTextView14, appCompatTextView13, appCompatTextView11, textView10, textView2, textView24, appCompatTextView20, appCompatTextView19, appCompatTextView17);
  }
}
