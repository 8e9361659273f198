/*
 * Resumes AdMobAdLoader.getBannerAdSize after a suspension: invokeSuspend stores the resumed value
 * in result, flags label and calls getBannerAdSize again with a null Context and this object as
 * the continuation, so that function carries on from its saved label.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdMobAdLoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdMobAdLoader this$0;

    public AdMobAdLoaderContinuation(AdMobAdLoader adMobAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adMobAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBannerAdSize((Context) null, this);
    }
}
