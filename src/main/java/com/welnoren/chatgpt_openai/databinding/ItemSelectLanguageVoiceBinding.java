/*
 * Declares the voice language row binding, with an AppCompatImageView and an AppCompatTextView as
 * final fields. The constructor takes the image first, and because the two types are unrelated, a
 * call with them swapped does not compile.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemSelectLanguageVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  protected ItemSelectLanguageVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView1 = appCompatTextView1;
  }
}
