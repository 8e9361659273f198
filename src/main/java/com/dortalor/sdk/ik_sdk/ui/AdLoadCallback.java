/*
 * Bridges an ad-load listener to a coroutine: the first load callback to fire completes the shared
 * deferred with true on success or false on failure, so a caller awaiting it gets a plain boolean.
 */
package com.dortalor.sdk.ik_sdk.ui;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

import kotlinx.coroutines.CompletableDeferred;

public final class AdLoadCallback implements AdLoadListener {
    public final CompletableDeferred deferred;

    public AdLoadCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // CompletableDeferred keeps only the first completion, so any later load or fail callback
        // is ignored.
        this.deferred.complete(Boolean.FALSE);
    }

    @Override // com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
    public final void onAdLoaded() {
        this.deferred.complete(Boolean.TRUE);
    }
}
