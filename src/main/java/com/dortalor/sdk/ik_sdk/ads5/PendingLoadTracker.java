/*
 * Routes a finished load to the LoadCallback registered under its key in the AdLoader's
 * pendingListeners map, then drops that entry and logs under loadAd. LoadFailNotifier drives the
 * failure path from a coroutine. The label helpers name each outcome, with the error appended on
 * failure.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdLoader;
import kotlin.jvm.internal.Intrinsics;
import app.support.LoadCallback;
import app.support.LoadFailTask;
import app.support.LoadedTask;
import app.support.StringFormat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

public final class PendingLoadTracker implements AdLoadListener {
    public final AdLoader adLoader;
    public final String key;

    public static final String loadedLabel() {
        return "onAdLoaded";
    }

    public static final String loadFailLabel(IKAdError iKAdError) {
        return StringFormat.append("onAdLoadFail ", iKAdError);
    }

    public PendingLoadTracker(AdLoader adLoader, String str) {
        this.adLoader = adLoader;
        this.key = str;
    }

    @Override
    public final void onAdLoaded() {
        // A missing callback is not an error: the method still removes the key and logs.
        LoadCallback loadCallback = (LoadCallback) this.adLoader.pendingListeners.get(this.key);
        if (loadCallback != null) {
            loadCallback.onAdLoaded();
        }
        // Removing the key after the callback runs means a duplicate call for the same key
        // notifies no one.
        this.adLoader.pendingListeners.remove(this.key);
        AdLoader.log(this.adLoader, "loadAd", new LoadedTask(14));
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // The error is checked as non-null before lookup, so a null error never reaches the
        // callback.
        LoadCallback loadCallback = (LoadCallback) this.adLoader.pendingListeners.get(this.key);
        if (loadCallback != null) {
            loadCallback.onAdLoadFail(iKAdError);
        }
        this.adLoader.pendingListeners.remove(this.key);
        AdLoader.log(this.adLoader, "loadAd", new LoadFailTask(iKAdError, 7));
    }
}
