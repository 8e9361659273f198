/*
 * Implements AdLoadListener with empty callbacks. Its only behaviour is that onAdLoadFail throws
 * when its error argument is null.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

public final class NoOpLoadListener implements AdLoadListener {
    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
