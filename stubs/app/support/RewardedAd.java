// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the rewarded ad shown as an interstitial. With no ad network in this build a load
// fails through the listener, on the main thread, and the ad never becomes playable.
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.VungleError;
import com.vungle.ads.b;

public final class RewardedAd extends b {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;

    public RewardedAd(Context context, String placementId, AdConfig config) {
    }

    public void setAdListener(InterstitialAdListener listener) {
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
     * Failure is reported on every call, whereas the Vungle SDK's rewarded ad plays after a
     * successful load.
     */
    public void play(Context context) {
        this.mainHandler.post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdFailedToPlay(this, VungleError.noAdNetwork());
            }
        });
    }
}
