/*
 * Resumption object for DtoFetcher.loadSdkBannerInline: it stores the value it is resumed with and
 * calls that method again, passing itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkBannerInlineContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public SdkBannerInlineContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return this$0.loadSdkBannerInline(this);
    }
}
