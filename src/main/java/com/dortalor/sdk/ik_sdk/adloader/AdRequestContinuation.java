/*
 * Keeps the state of AdLoaderController.loadNetworks while it is suspended: the current
 * controller, a count, an index and the label. On resume it stores the result, sets the top bit of
 * label and calls loadNetworks again with itself.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRequestContinuation extends ContinuationImpl {
    public AdLoaderController current;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final AdLoaderController manager;

    public AdRequestContinuation(AdLoaderController manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadNetworks on the manager given at construction, with this object
        // as its continuation.
        return this.manager.loadNetworks(this);
    }
}
