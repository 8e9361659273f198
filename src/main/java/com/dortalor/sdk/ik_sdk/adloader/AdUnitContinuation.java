/*
 * Holds the resume state for the suspend method BannerCollapseInlineController.loadAdForNetwork
 * and re-enters that method when the coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class AdUnitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerCollapseInlineController controller;

    public AdUnitContinuation(BannerCollapseInlineController bannerCollapseInlineController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as one being resumed, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        // All arguments are passed as null; only this continuation carries state into the resumed
        // call.
        return this.controller.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (DelegatingAdListener) null, this);
    }
}
