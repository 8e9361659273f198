/*
 * Forwards the outcome of one ad load to the LoadCallback stored under its key in the AdLoader's
 * pendingListeners map. It then removes that entry and logs under the loadAd tag. The static
 * helpers build text naming each outcome, with the error appended for failures.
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

public final class PendingLoadListener implements AdLoadListener {
    public final AdLoader adLoader;
    public final String key;

    public static final String loadedLabel() {
        return "onAdLoaded";
    }

    public static final String loadFailLabel(IKAdError iKAdError) {
        return StringFormat.append("onAdLoadFail ", iKAdError);
    }

    public PendingLoadListener(AdLoader adLoader, String str) {
        this.adLoader = adLoader;
        this.key = str;
    }

    @Override
    public final void onAdLoaded() {
        // If no callback is stored under the key, nobody is notified, but the entry is still
        // removed and the event logged.
        LoadCallback loadCallback = (LoadCallback) this.adLoader.pendingListeners.get(this.key);
        if (loadCallback != null) {
            loadCallback.onAdLoaded();
        }
        // Removal comes after notifying, so a repeat call for the same key finds nothing and
        // notifies nobody.
        this.adLoader.pendingListeners.remove(this.key);
        AdLoader.log(this.adLoader, "loadAd", new LoadedTask(6));
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Same lookup as on success. The error has already been checked as non-null before any
        // callback sees it.
        LoadCallback loadCallback = (LoadCallback) this.adLoader.pendingListeners.get(this.key);
        if (loadCallback != null) {
            loadCallback.onAdLoadFail(iKAdError);
        }
        this.adLoader.pendingListeners.remove(this.key);
        AdLoader.log(this.adLoader, "loadAd", new LoadFailTask(iKAdError, 3));
    }
}
