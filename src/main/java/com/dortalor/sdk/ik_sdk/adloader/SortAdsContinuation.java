/*
 * Keeps the ad units, the sorted list and the retry flag of
 * BannerCollapseInlineController.loadAdsForSize while it is suspended, together with the
 * controller it runs on.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SortAdsContinuation extends ContinuationImpl {
    public Object data;

    public int label;

    public Object adUnits;

    public ArrayList sorted;

    public boolean retry;

    public final BannerCollapseInlineController outer;

    public SortAdsContinuation(BannerCollapseInlineController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        // The top bit of label marks a resumption, so loadAdsForSize restores its state from this
        // object instead of the null and false arguments.
        return BannerCollapseInlineController.loadAdsForSize(outer, null, false, this);
    }
}
