/*
 * Saves the state of NativeCollapseController.fetchNativeAdapters across suspensions. It keeps the
 * loop's index, count and handler, so iteration continues where it stopped.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdUnitContinuation extends ContinuationImpl {
    public Object data;

    public int label;

    public NativeCollapseController handler;

    public int index;

    public int count;

    public final NativeCollapseController outer;

    public LoadAdUnitContinuation(NativeCollapseController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        // The top bit of label tells fetchNativeAdapters that this is a resumption carrying its
        // saved state.
        this.label |= 0x80000000;
        return outer.fetchNativeAdapters(this);
    }
}
