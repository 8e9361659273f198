/*
 * Implements AdLoadListener with empty callbacks. Loads end silently, except that a null error
 * passed to onAdLoadFail throws.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

public final class NoOpAdLoadListener implements AdLoadListener {
    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
