/*
 * Saves the state of BannerCollapseInlineController.loadInlineAds across suspensions: the loop's
 * index and count and the controller. The loop then resumes at the entry where it stopped.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public Object data;

    public int label;

    public BannerCollapseInlineController outer;

    public int index;

    public int count;

    public final BannerCollapseInlineController outerRef_repeated;

    public LoadAdContinuation(BannerCollapseInlineController controller, ContinuationImpl completion) {
        super(completion);
        outerRef_repeated = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        // The top bit of label marks this call as a resumption, so loadInlineAds reads its saved
        // position from this object.
        this.label |= 0x80000000;
        return outerRef_repeated.loadInlineAds(this);
    }
}
