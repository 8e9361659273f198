// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the banner. With no ad network in this build a load fails through the listener,
// on the main thread; the banner view stays empty.
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.vungle.ads.VungleError;
import com.vungle.ads.b;

public final class BannerAd extends b {
    private final FrameLayout bannerView;
    private BannerAdListener adListener;

    /**
     * The placementId and size are ignored here; the Vungle SDK's banner loads that placement at
     * that size.
     */
    public BannerAd(Context context, String placementId, BannerSize size) {
        this.bannerView = new FrameLayout(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.adListener = listener;
    }

    public void load(String bidResponse) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToLoad(this, VungleError.noAdNetwork());
            }
        });
    }

    public View getBannerView() {
        return this.bannerView;
    }

    public void finishAd() {
        this.bannerView.removeAllViews();
    }
}
