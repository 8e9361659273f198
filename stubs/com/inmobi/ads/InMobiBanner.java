// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads; Maven Central has only 7.2.7, which
// lacks this API): the banner view; a load fails through its listener.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

public final class InMobiBanner extends FrameLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setAnimationType(AnimationType type) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts a NO_FILL failure to the main thread, where the SDK would request a banner ad.
     */
    public void load() {
        InMobiAdRequestStatus.reportLater(() -> {
            if (this.listener != null) {
                this.listener.onAdLoadFailed(this, InMobiAdRequestStatus.noAdNetwork());
            }
        });
    }

    public void destroy() {
        this.listener = null;
    }

    public enum AnimationType {
        ANIMATION_OFF
    }
}
