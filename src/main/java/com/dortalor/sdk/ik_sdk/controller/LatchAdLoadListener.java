/*
 * Lets a thread block on an ad load: each outcome records success or failure in the shared
 * AtomicBoolean and then counts down the shared CountDownLatch.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadListener implements AdLoadListener {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchAdLoadListener(AtomicBoolean loaded, CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is set before countDown, so a thread returning from await reads the value
        // written here.
        loaded.set(false );
        latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        loaded.set(true );
        latch.countDown();
    }
}
