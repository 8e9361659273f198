/*
 * Inflates or wraps the layout_custom_native_full tree, whose root is an IkmWALF, and checks that
 * 36 descendants exist before returning a binding. Most IDs come in sets (for example custom_body,
 * custom_bodyPor, custom_bodyPor2 and custom_bodySquare), and every member of every set is
 * required. inflate passes the detached tree to bind. bind walks the IDs in alphabetical order,
 * stops at the first missing one, and reports it by resource name. Only the cast root is stored;
 * none of the 36 children are kept on the binding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.support.RecyclerViewHolder;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomNativeFullBinding implements RecyclerViewHolder {
  /**
   * This is the only view the binding holds. Callers needing a Por, Por2 or Square child must look
   * it up through this root.
   */
  @NonNull
  public final IkmWALF rootView;

  public LayoutCustomNativeFullBinding(@NonNull IkmWALF rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, layout attributes on the XML root are not applied
    // against any container. The caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.layout_custom_native_full, null, false));
  }

  @NonNull
  public static LayoutCustomNativeFullBinding bind(@NonNull View rootView) {
    // Each check assigns id before its lookup, so when the block is left by break, id always names
    // the view that failed.
    int id;
    missingId: {
      // The order runs alphabetically by ID name, from custom_actionContainerPor to
      // custom_storeSquare. A later missing view is reported only after every earlier one is
      // found, and each call reports one missing ID at most.
      id = R.id.custom_actionContainerPor;
      ConstraintLayout customActionContainerPor = ViewBindings.findChildViewById(rootView, id);
      if (customActionContainerPor == null) {
        break missingId;
      }

      id = R.id.custom_actionContainerPor2;
      ConstraintLayout customActionContainerPor2 = ViewBindings.findChildViewById(rootView, id);
      if (customActionContainerPor2 == null) {
        break missingId;
      }

      id = R.id.custom_app_icon;
      // The declared local type makes the generic lookup cast its result. A view with this ID that
      // is not an ImageView throws ClassCastException instead of the missing-view error.
      ImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_app_iconPor;
      ImageView customAppIconPor = ViewBindings.findChildViewById(rootView, id);
      if (customAppIconPor == null) {
        break missingId;
      }

      id = R.id.custom_app_iconPor2;
      ImageView customAppIconPor2 = ViewBindings.findChildViewById(rootView, id);
      if (customAppIconPor2 == null) {
        break missingId;
      }

      id = R.id.custom_app_iconSquare;
      ImageView customAppIconSquare = ViewBindings.findChildViewById(rootView, id);
      if (customAppIconSquare == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_bodyPor;
      TextView customBodyPor = ViewBindings.findChildViewById(rootView, id);
      if (customBodyPor == null) {
        break missingId;
      }

      id = R.id.custom_bodyPor2;
      TextView customBodyPor2 = ViewBindings.findChildViewById(rootView, id);
      if (customBodyPor2 == null) {
        break missingId;
      }

      id = R.id.custom_bodySquare;
      TextView customBodySquare = ViewBindings.findChildViewById(rootView, id);
      if (customBodySquare == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_call_to_actionPor;
      TextView customCallToActionPor = ViewBindings.findChildViewById(rootView, id);
      if (customCallToActionPor == null) {
        break missingId;
      }

      id = R.id.custom_call_to_actionPor2;
      TextView customCallToActionPor2 = ViewBindings.findChildViewById(rootView, id);
      if (customCallToActionPor2 == null) {
        break missingId;
      }

      id = R.id.custom_call_to_actionSquare;
      TextView customCallToActionSquare = ViewBindings.findChildViewById(rootView, id);
      if (customCallToActionSquare == null) {
        break missingId;
      }

      // The cast sits between the call-to-action checks and the container checks. If the root is
      // not an IkmWALF and the first 14 IDs are present, ClassCastException is thrown here, even
      // when a later ID such as custom_media is also missing.
      IkmWALF root = (IkmWALF) rootView;

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_containerAdsPor;
      ConstraintLayout customContainerAdsPor = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAdsPor == null) {
        break missingId;
      }

      id = R.id.custom_containerAdsSquare;
      ConstraintLayout customContainerAdsSquare = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAdsSquare == null) {
        break missingId;
      }

      id = R.id.custom_detailPor;
      ConstraintLayout customDetailPor = ViewBindings.findChildViewById(rootView, id);
      if (customDetailPor == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_headlinePor;
      TextView customHeadlinePor = ViewBindings.findChildViewById(rootView, id);
      if (customHeadlinePor == null) {
        break missingId;
      }

      id = R.id.custom_headlinePor2;
      TextView customHeadlinePor2 = ViewBindings.findChildViewById(rootView, id);
      if (customHeadlinePor2 == null) {
        break missingId;
      }

      id = R.id.custom_headlineSquare;
      TextView customHeadlineSquare = ViewBindings.findChildViewById(rootView, id);
      if (customHeadlineSquare == null) {
        break missingId;
      }

      // Media is checked in three forms: plain, Por and Square. There is no Por2 entry in this
      // group.
      id = R.id.custom_media;
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.custom_mediaPor;
      IkmWidgetMediaView customMediaPor = ViewBindings.findChildViewById(rootView, id);
      if (customMediaPor == null) {
        break missingId;
      }

      id = R.id.custom_mediaSquare;
      IkmWidgetMediaView customMediaSquare = ViewBindings.findChildViewById(rootView, id);
      if (customMediaSquare == null) {
        break missingId;
      }

      id = R.id.custom_rate;
      TextView customRate = ViewBindings.findChildViewById(rootView, id);
      if (customRate == null) {
        break missingId;
      }

      id = R.id.custom_ratePor;
      TextView customRatePor = ViewBindings.findChildViewById(rootView, id);
      if (customRatePor == null) {
        break missingId;
      }

      id = R.id.custom_ratePor2;
      TextView customRatePor2 = ViewBindings.findChildViewById(rootView, id);
      if (customRatePor2 == null) {
        break missingId;
      }

      id = R.id.custom_rateSquare;
      TextView customRateSquare = ViewBindings.findChildViewById(rootView, id);
      if (customRateSquare == null) {
        break missingId;
      }

      // Space views are required too. Removing a spacer from the XML makes bind fail even though
      // it shows no content.
      id = R.id.custom_space2Por;
      Space customSpace2Por = ViewBindings.findChildViewById(rootView, id);
      if (customSpace2Por == null) {
        break missingId;
      }

      id = R.id.custom_spacePor;
      Space customSpacePor = ViewBindings.findChildViewById(rootView, id);
      if (customSpacePor == null) {
        break missingId;
      }

      id = R.id.custom_store;
      TextView customStore = ViewBindings.findChildViewById(rootView, id);
      if (customStore == null) {
        break missingId;
      }

      // custom_storeDetail must be a LinearLayout, while the other store IDs are TextViews.
      // Changing its type in the XML means changing this declared type as well.
      id = R.id.custom_storeDetail;
      LinearLayout customStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (customStoreDetail == null) {
        break missingId;
      }

      id = R.id.custom_storePor;
      TextView customStorePor = ViewBindings.findChildViewById(rootView, id);
      if (customStorePor == null) {
        break missingId;
      }

      id = R.id.custom_storePor2;
      TextView customStorePor2 = ViewBindings.findChildViewById(rootView, id);
      if (customStorePor2 == null) {
        break missingId;
      }

      id = R.id.custom_storeSquare;
      TextView customStoreSquare = ViewBindings.findChildViewById(rootView, id);
      if (customStoreSquare == null) {
        break missingId;
      }

      // This reuses the root already cast above, so no second cast happens on success.
      return new LayoutCustomNativeFullBinding(root);
    }
    // Resolving the name can only happen here, after a break. On success the method has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    // The message format is shared with the other bindings, so log searches on it match every
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
