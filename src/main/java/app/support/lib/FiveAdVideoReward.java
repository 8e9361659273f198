/*
 * Rewarded video FiveAd built around one lock-guarded state field. getState reads that field, and
 * load settles the field and the error under the same lock, then posts the report to the main
 * looper. The listener comes from the shared FiveAdListeners when the posted task runs. Only the
 * first load can change state.
 */
package app.support.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.ViewEventHandler;

/**
 * Stand-in for the LINE FIVE SDK's rewarded video ad (the SDK is not served): a load never
 * gets an ad, so it ends in ERROR and reports NO_AD to the load listener on the main thread.
 * No view is made, so a show reports INVALID_STATE.
 */
public final class FiveAdVideoReward implements FiveAd {
    public static final String TAG = "FiveAdVideoReward";

    public final Context context;
    public final FiveAdRequest adRequest;
    public final FiveAdListeners listeners = new FiveAdListeners(this);
    public final FiveAdAudioSettings audioSettings = new FiveAdAudioSettings();
    /**
     * Guards state, and both getState and load synchronize on it, so a reader never sees a state
     * half-way through load.
     */
    public final Object lock = new Object();
    public ViewEventHandler viewEventHandler;
    public FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdVideoReward(Context context, String slotId) {
        this.context = context;
        this.adRequest = new FiveAdRequest(slotId);
    }

    @Override
    public FiveAdState getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public void load() {
        final FiveAdError error;
        synchronized (this.lock) {
            // Only the first call changes state. A second call finds ERROR and reports
            // INVALID_STATE instead of NO_AD.
            if (this.state == FiveAdState.NOT_LOADED) {
                this.state = FiveAdState.ERROR;
                error = FiveAdError.NO_AD;
            } else {
                error = FiveAdError.INVALID_STATE;
            }
        }
        // The error is fixed inside the lock, but the listener is looked up later on the main
        // thread. A listener set after load returns but before the post runs still hears the
        // error, and with none set the error is dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            FiveAdLoadListener listener = (FiveAdLoadListener) this.listeners.loadListener.get();
            if (listener != null) {
                listener.onFiveAdLoadError(this, error);
            }
        });
    }
}
