/*
 * The in-house ads SDK's media area of a native ad (the SDK's widgets are not in the tree): it
 * holds the media view of the network whose ad is bound into it.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.google.android.gms.ads.nativead.MediaView;

/** The media area of a native ad. */
public class IkmWidgetMediaView extends FrameLayout {
    /**
     * Stored only; getNetworkMediaView reads neither of these settings.
     */
    private Boolean mediaAdjustViewBounds;
    private ImageView.ScaleType mediaScaleType;

    public IkmWidgetMediaView(Context context) {
        this(context, null);
    }

    /**
     * Delegates to FrameLayout with the given attributes; no custom attributes are read.
     */
    public IkmWidgetMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the media's image keeps its aspect by adjusting its bounds; null leaves it as it is. */
    public Boolean getMediaAdjustViewBounds() {
        return this.mediaAdjustViewBounds;
    }

    public void setMediaAdjustViewBounds(Boolean adjust) {
        this.mediaAdjustViewBounds = adjust;
    }

    /** How the media's image is scaled; null leaves the network's default. */
    public ImageView.ScaleType getMediaScaleType() {
        return this.mediaScaleType;
    }

    public void setMediaScaleType(ImageView.ScaleType scaleType) {
        this.mediaScaleType = scaleType;
    }

    /**
     * The media view of [network] in this area, made and put in place of the previous one: the
     * Mobile Ads media view for AdMob and Ad Manager, Pangle's for Pangle, a plain frame for MAX.
     */
    public FrameLayout getNetworkMediaView(AdNetwork network) {
        FrameLayout media;
        // Compares enum constants by reference; a null network matches neither branch and falls to
        // the plain frame, as do MAX and any other network.
        if (network == AdNetwork.AD_MOB || network == AdNetwork.AD_MANAGER) {
            media = new MediaView(getContext());
        } else if (network == AdNetwork.AD_PAG) {
            // PAGMediaView and MediaView are both FrameLayouts, which lets one local hold any of
            // the three kinds.
            media = new PAGMediaView(getContext());
        } else {
            media = new FrameLayout(getContext());
        }
        // Clearing first keeps exactly one child: calling this for AdMob and then for Pangle
        // leaves only the Pangle view.
        removeAllViews();
        // MATCH_PARENT in both directions makes the network view fill this area; the caller gets
        // that view back to bind the ad into.
        addView(media, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return media;
    }
}
