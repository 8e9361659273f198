/*
 * Abstract data-binding base for the summary-file status dialog. It holds an icon, a title and two
 * text views named for negative and positive actions, plus two bindable variables: a title string
 * and a show-icon flag. Callers set the variables through the abstract setters, which the concrete
 * class implements to schedule a rebind, and read them back through plain getters. inflate builds
 * the whole tree through DataBindingUtil.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class DialogStatusSummaryFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Last value given to setTitle; it is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowIcon;

  protected DialogStatusSummaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle,
      TextView tvNegative,
      TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  /**
   * The implementation must store the value in mTitle, because getTitle reads that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  @Nullable
  public Boolean getShowIcon() {
    return mShowIcon;
  }

  /**
   * Inflates with no parent, no attachment and the default binding component, so the caller must
   * add getRoot() to a window itself.
   */
  @NonNull
  public static DialogStatusSummaryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_status_summary_file, null, false, DataBindingUtil.getDefaultComponent());
  }
}
