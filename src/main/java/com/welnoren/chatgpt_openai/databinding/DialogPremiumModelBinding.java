/*
 * Abstract binding base for the premium model dialog. It holds two AppCompatTextView references
 * that the protected constructor stores after ViewDataBinding is set up.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogPremiumModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * Takes appCompatTextView7 before appCompatTextView8; subclasses must keep that order, since
   * both share one type and a swap would not fail to compile.
   */
  protected DialogPremiumModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
  }
}
