// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the rewarded ad. With no ad network in this build a load fails through the listener,
// on the main thread, and the ad never becomes playable.
package app.support.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public final class RewardedAdController extends BaseAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardAdEventListener adListener;

    public RewardedAdController(Context context, String placementId, RewardAdOptions config) {
    }

    public void setAdListener(RewardAdEventListener listener) {
        this.adListener = listener;
    }

    public void load(String bidResponse) {
        this.mainHandler.post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToLoad(this, VungleError.noAdNetwork());
            }
        });
    }

    public boolean canPlayAd() {
        return false;
    }

    /**
     * Every play fails, so onAdRewarded is never called here; the Vungle SDK's rewarded ad plays
     * and rewards once loaded.
     */
    public void play(Context context) {
        this.mainHandler.post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToPlay(this, VungleError.noAdNetwork());
            }
        });
    }
}
