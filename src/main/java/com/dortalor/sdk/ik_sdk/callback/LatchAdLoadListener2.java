/*
 * Lets a blocking thread wait for a single ad load. Each callback records success or failure in a
 * shared AtomicBoolean and then counts down a shared latch.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class LatchAdLoadListener2 implements AdLoadListener {

    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchAdLoadListener2(@NotNull AtomicBoolean loaded, @NotNull CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public void onAdLoaded() {
        // The flag is set before countDown, so a thread released from await() reads the final
        // value.
        loaded.set(true);
        latch.countDown();
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        loaded.set(false);
        latch.countDown();
    }
}
