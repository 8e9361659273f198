// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// the rewarded video ad. No ad network is in this build, so a load ends in the ERROR state through the load
// listener, on the main thread, and nothing becomes showable.
package app.support.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.ViewEventHandler;

import java.util.UUID;

public final class FiveAdVideoReward implements FiveAd {
    public static final String TAG = "FiveAdVideoReward";

    public final AdRequest adRequest;
    public final AudioSettings audioSettings = new AudioSettings();
    public final FiveAdListeners listeners = new FiveAdListeners(this);
    public final Object lock = new Object();
    /** What shows the loaded ad; none is ever loaded here. */
    public ViewEventHandler viewEventHandler;

    private volatile FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdVideoReward(Context context, String slotId) {
        this.adRequest = new AdRequest(slotId);
    }

    @Override
    public FiveAdState getState() {
        return this.state;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.state = FiveAdState.ERROR;
            FiveAdLoadListener listener = this.listeners.loadListener.get();
            if (listener != null) {
                listener.onFiveAdLoadError(this, FiveAdError.NO_AD);
            }
        });
    }

    /** One load request. */
    public static final class AdRequest {
        public final String slotId;
        public final String requestId = UUID.randomUUID().toString();

        AdRequest(String slotId) {
            this.slotId = slotId;
        }
    }

    /** The sound of the ad. */
    public static final class AudioSettings {
        private volatile boolean muted;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
}
