/*
 * Re-arming task for the loading-ad activity: each run takes the activity's lazily created
 * handler, removes any pending post of the activity's stored loading runnable, then posts it again
 * 2000 ms later, so that runnable keeps running every two seconds while a handler exists.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

public final class LoadingAdRunnable implements Runnable {
    public final IkmLoadingAdActivity activity;

    public LoadingAdRunnable(IkmLoadingAdActivity ikmLoadingAdActivity) {
        this.activity = ikmLoadingAdActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IkmLoadingAdActivity ikmLoadingAdActivity = this.activity;
        Handler handler = (Handler) ikmLoadingAdActivity.handlerLazy.getValue();
        LoadingAdRunnable loadingAdRunnable = ikmLoadingAdActivity.loadingRunnable;
        if (handler != null) {
            // Removing first leaves at most one pending post, so repeated runs never stack up.
            handler.removeCallbacks(loadingAdRunnable);
        }
        Handler handler2 = (Handler) ikmLoadingAdActivity.handlerLazy.getValue();
        if (handler2 != null) {
            handler2.postDelayed(loadingAdRunnable, 2000L);
        }
    }
}
