/*
 * Inflates or wraps the layout_custom_native_language tree and checks eight descendants, including
 * card_view and line; no media view is checked. bind looks the IDs up alphabetically and throws on
 * the first missing one. If all are found, it returns a binding that keeps two references: the
 * IkmWidgetAdLayout root and the line view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.support.RecyclerViewHolder;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class LayoutCustomNativeLanguageBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  /**
   * Unlike the other fields, this child is kept, typed as a plain View. Any view type in the XML
   * satisfies it.
   */
  @NonNull
  public final View line;

  public LayoutCustomNativeLanguageBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull View line) {
    this.rootView = rootView;
    // The line reference is the instance found in bind under R.id.line, so it is a descendant of
    // rootView.
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree comes back without a parent, and the caller must attach getRoot().
    return bind(inflater.inflate(R.layout.layout_custom_native_language, null, false));
  }

  @NonNull
  public static LayoutCustomNativeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the throw, with id holding the first ID that could not be
    // found.
    missingId: {
      id = R.id.card_view;
      // card_view must be a CardView or a subclass for the implicit cast to succeed.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.custom_app_icon;
      ImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.icAds;
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the local is typed View, this lookup cannot fail on type. It fails only when the
      // ID is absent, and it runs only after the seven earlier IDs resolve.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Both arguments come from the checks above, so the constructor receives non-null values on
      // this path.
      return new LayoutCustomNativeLanguageBinding((IkmWidgetAdLayout) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing icAds leaves id at R.id.icAds and produces "Missing required view
    // with ID: <package>:id/icAds".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
