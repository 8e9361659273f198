/*
 * Presents a mediated native ad through the PAGNativeAdData interface. When the result holds a
 * PAGMNativeAd, each getter forwards to it. Otherwise the getters return empty text, a blank view,
 * the image media type or an empty media container. getAdChoicesView returns null in every case.
 */
package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;

public class NativeAdDataWrapper implements PAGNativeAdData {

    private final Context context;
    private PAGMNativeAd nativeAd;
    private PAGMediaView mediaView;

    /**
     * A null result, or a base ad of another type, leaves nativeAd null, and that selects the
     * fallback value in every getter.
     */
    public NativeAdDataWrapper(Context context, AdResult result) {
        this.context = context;
        if (result != null) {
            PAGMBaseAd baseAd = result.getBaseAd();
            if (baseAd instanceof PAGMNativeAd) {
                nativeAd = (PAGMNativeAd) baseAd;
            }
        }
    }



    @Nullable
    @Override
    public View getAdChoicesView() {
        return null;
    }

    @Override
    public View getAdLogoView() {
        if (nativeAd != null) {
            return nativeAd.getAdLogoView();
        }
        return new View(context);
    }

    @Override
    public String getButtonText() {
        if (nativeAd != null) {
            return nativeAd.getActionText();
        }
        return "";
    }

    @Override
    public String getDescription() {
        if (nativeAd != null) {
            return nativeAd.getAdDescription();
        }
        return "";
    }

    @Override
    public PAGImageItem getIcon() {
        if (nativeAd != null) {
            // The icon size is fixed at 300 by 300 whatever the actual image size is.
            return new PAGImageItem(300, 300, nativeAd.getIconUrl());
        }
        return new PAGImageItem(300, 300, "");
    }

    @Override
    public PAGNativeMediaType getMediaType() {
        if (nativeAd != null) {
            if (nativeAd.isVideo()) {
                return PAGNativeMediaType.PAGNativeMediaTypeVideo;
            } else {
                return PAGNativeMediaType.PAGNativeMediaTypeImage;
            }
        }
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    /**
     * The container is created once and then reused. Repeated calls return the same view, and the
     * network's media view is moved only on the first call.
     */
    @Override
    public PAGMediaView getMediaView() {
        if (mediaView != null) {
            return mediaView;
        }
        mediaView = new PAGMediaView(context);
        if (nativeAd != null) {
            View media = nativeAd.getMediaView();
            if (media != null) {
                // An Android view can have only one parent, so the media view is detached from its
                // current parent first. Adding it while it is still attached throws
                // IllegalStateException.
                ViewParent parent = media.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(media);
                }
                mediaView.addView(media);
                return mediaView;
            }
        }
        return mediaView;
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return "";
    }
}
