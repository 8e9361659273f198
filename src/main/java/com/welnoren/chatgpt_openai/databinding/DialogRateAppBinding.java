/*
 * Abstract binding base for the rate-app dialog. It holds an image, a ScaleRatingBar and a text
 * view, all stored once by the protected constructor after ViewDataBinding is set up.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.welnoren.chatgpt_openai.base.widget.rating.ScaleRatingBar;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * The only rating widget in this binding; it is a ScaleRatingBar rather than a platform
   * RatingBar.
   */
  @NonNull
  public final ScaleRatingBar ratingBar4;

  @NonNull
  public final TextView textView6;

  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7,
      ScaleRatingBar ratingBar4,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.ratingBar4 = ratingBar4;
    this.textView6 = textView6;
  }
}
