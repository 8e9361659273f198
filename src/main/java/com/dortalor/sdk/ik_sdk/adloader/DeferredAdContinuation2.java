/*
 * Holds the resume state for BannerCollapseInlineController.loadAdUnitWithLoader, including a
 * CompletableDeferred kept across suspension, and re-enters that method when the coroutine
 * resumes.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.controller.AdController;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdContinuation2 extends ContinuationImpl {
    /**
     * Keeps the deferred that the suspended call waits on, so it is still available after
     * resuming.
     */
    public CompletableDeferred savedDeferred;
    public Object result;
    public int label;
    public final BannerCollapseInlineController controller;

    public DeferredAdContinuation2(BannerCollapseInlineController bannerCollapseInlineController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag bit on label, then calls again with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdUnitWithLoader((AdController) null, (String) null, (IKAdUnitDto) null, (DelegatingAdListener) null, this);
    }
}
