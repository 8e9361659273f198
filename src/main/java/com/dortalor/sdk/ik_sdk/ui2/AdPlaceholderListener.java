/*
 * Updates an interstitial placeholder as ad events arrive. When the ad shows, it hides the loading
 * view inside the container. When the ad fails to show, it hides the text view and shows the
 * fallback image. A click changes nothing.
 */
package com.dortalor.sdk.ik_sdk.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdPlaceholderListener implements AdInteractionCallback {
    public final View container;
    public final TextView mediaView;
    public final ImageView fallbackImage;

    public AdPlaceholderListener(View container, TextView mediaView, ImageView fallbackImage) {
        this.container = container;
        this.mediaView = mediaView;
        this.fallbackImage = fallbackImage;
    }

    @Override
    public final void onAdShowed() {
        // A null container or a layout without the interAd_loadingAds view leaves the screen as it
        // is.
        if (container != null) {
            View viewById = container.findViewById(R.id.interAd_loadingAds);
            if (viewById == null) {
                return;
            }


            viewById.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // Each view is skipped when null; any exception from changing visibility is captured, so a
        // show failure never throws out of this callback.
        try {
            if (mediaView != null) {
                mediaView.setVisibility(View.GONE);
            }
            ImageView img = fallbackImage;
            if (img != null) {
                img.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onAdClick() {
    }
}
