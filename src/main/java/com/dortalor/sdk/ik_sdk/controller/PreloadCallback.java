/*
 * Reports a preload result to a blocking caller. It records success or failure in a shared
 * AtomicBoolean and then counts down a CountDownLatch, so a thread waiting on the latch wakes and
 * reads the flag. Each outcome is also logged under the "BannerController" tag.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreloadCallback implements AdLoadListener {
    public final CountDownLatch latch;
    public final AtomicBoolean success;

    public static final String loadedMessage() {
        return "preloadAd_ onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError e) {
        return LogText.o("preloadAd_ onAdLoadFail_ ", e);
    }

    public PreloadCallback(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.success = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("BannerController", () -> loadedMessage());
        // The flag is set before countDown, so a thread released by await sees the value written
        // here.
        this.success.set(true);
        this.latch.countDown();
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", () -> loadFailMessage(error));
        // Failure writes false explicitly, so a flag reused from an earlier success cannot report
        // a stale true.
        this.success.set(false);
        this.latch.countDown();
    }
}
