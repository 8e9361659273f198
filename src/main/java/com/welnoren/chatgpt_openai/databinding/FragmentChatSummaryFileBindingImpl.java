/*
 * Concrete binding that also tracks the text typed into inputEditText. Each executeBindings pass
 * first runs the parent's bindings, then passes inputCallback to
 * TextViewBindingAdapter.setTextWatcher so that listener hears text changes; onInputChanged copies
 * the field's current text into mInputText and getInputText hands it back. inputCallback has to be
 * assigned before bindings execute, because only the value present during executeBindings is
 * attached.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentChatSummaryFileBindingImpl extends FragmentChatSummaryFileBinding {
  /**
   * Filled once at class load; keys are R.id values and values slot numbers, each id used once
   * since a repeated key would overwrite its slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // inputEditText takes slot 1; slots 0, 2 and 7 have no entry, and rootLayout has no key.
    sViewsWithIds.put(R.id.inputEditText, 1);
    sViewsWithIds.put(R.id.scrollView3, 3);
    sViewsWithIds.put(R.id.recyclerView4, 4);
    sViewsWithIds.put(R.id.linearLayoutCompat5, 5);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.constraintLayout8, 8);
    sViewsWithIds.put(R.id.lottieView9, 9);
    sViewsWithIds.put(R.id.appCompatImageView10, 10);
    sViewsWithIds.put(R.id.textView11, 11);
    sViewsWithIds.put(R.id.textView12, 12);
    sViewsWithIds.put(R.id.textView13, 13);
    sViewsWithIds.put(R.id.linearLayout14, 14);
    sViewsWithIds.put(R.id.textView15, 15);
    sViewsWithIds.put(R.id.relativeLayout16, 16);
    sViewsWithIds.put(R.id.textView17, 17);
    sViewsWithIds.put(R.id.textView18, 18);
  }

  public FragmentChatSummaryFileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView textView12, LottieAnimationView lottieView9, AppCompatImageView appCompatImageView10, TextView textView18, TextInputEditText inputEditText, TextView textView11, RelativeLayout relativeLayout16, LinearLayoutCompat linearLayoutCompat5, TextView textView17, RecyclerView recyclerView4, TextView textView6, ConstraintLayout constraintLayout8, LinearLayout linearLayout14, NestedScrollView scrollView3, TextView textView15, ConstraintLayout rootLayout, TextView textView13) {
    super(bindingComponent, root, 0, textView12, lottieView9, appCompatImageView10, textView18, inputEditText, textView11, relativeLayout16, linearLayoutCompat5, textView17, recyclerView4, textView6, constraintLayout8, linearLayout14, scrollView3, textView15, rootLayout, textView13);
  }

  /** Inverse-binding listener of the input field: it keeps the typed text in mInputText. */
  public InverseBindingListener inputCallback;

  /**
   * Written only in onInputChanged and read only in getInputText; there is no synchronization
   * around it.
   */
  private String mInputText;

  /** Called by inputCallback when the text of the input field changes. */
  public void onInputChanged() {
    // Takes a fresh snapshot on every call, so typing "hi" then deleting a letter leaves "h";
    // String.valueOf turns a null Editable into the four-letter string "null".
    mInputText = String.valueOf(inputEditText.getText());
  }

  /** The text last typed into the input field, or null before the first change. */
  public String getInputText() {
    return mInputText;
  }

  @Override
  protected void executeBindings() {
    // Runs before the watcher is attached, so the parent's bindings are in place first.
    super.executeBindings();
    // The before, on and after watchers are all null, so only inputCallback is passed; if it is
    // also null the adapter attaches no watcher and drops any it attached earlier, and repeated
    // passes replace the watcher rather than add another.
    TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, inputCallback);
  }
}
