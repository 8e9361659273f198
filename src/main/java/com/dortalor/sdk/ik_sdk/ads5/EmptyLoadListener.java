/*
 * Implements AdLoadListener with callbacks that do nothing. The only effect is that onAdLoadFail
 * throws when given a null error.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

public final class EmptyLoadListener implements AdLoadListener {
    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
