/*
 * Inflates or wraps the layout_custom_native_language_shimmer tree and checks the same eight IDs,
 * in the same order, as the language binding. So this XML also needs card_view, the custom_ views,
 * icAds and line. bind throws on the first missing ID. Otherwise it returns a binding holding the
 * IkmWidgetAdLayout root plus the line view, which is the only child kept.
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

public final class LayoutCustomNativeLanguageShimmerBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  /**
   * Stored as a plain View, this is the only descendant a caller can reach without its own lookup.
   */
  @NonNull
  public final View line;

  public LayoutCustomNativeLanguageShimmerBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull View line) {
    this.rootView = rootView;
    // Both fields are final and set once here; they are assigned from the views bind has just
    // found.
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeLanguageShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the tree is detached and layout attributes
    // on its root are not applied against any container.
    return bind(inflater.inflate(R.layout.layout_custom_native_language_shimmer, null, false));
  }

  @NonNull
  public static LayoutCustomNativeLanguageShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go alphabetically from card_view to line. Only the first missing ID is reported, so
    // fixing it may expose another missing ID on the next call.
    missingId: {
      id = R.id.card_view;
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
      // icAds must be an AppCompatImageView or a subclass. Another view type with this ID throws
      // ClassCastException from the implicit cast.
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.line;
      // The line lookup comes last and accepts any view type, so it fails only when the ID is
      // absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayoutCustomNativeLanguageShimmerBinding((IkmWidgetAdLayout) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored ID into its full resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
