/*
 * Stores the state of NativeCollapseController.loadAllNetworks between suspensions. This is the
 * ad-unit list and whether the run is still in its first pass, plus the controller it belongs to.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LoadBannerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ArrayList adUnits;

    public boolean isFirstPass;

    public final NativeCollapseController outer;

    public LoadBannerContinuation(NativeCollapseController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        // The false argument does not drive this call. The resumed function takes its state from
        // this continuation.
        return NativeCollapseController.loadAllNetworks(outer, false, this);
    }
}
