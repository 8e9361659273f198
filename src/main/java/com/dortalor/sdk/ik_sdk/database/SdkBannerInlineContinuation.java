package com.dortalor.sdk.ik_sdk.database;

import app.support.pg0;

/**
 * Suspension frame for loadSdkBannerInline.
 */
public final class SdkBannerInlineContinuation extends pg0 {
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public SdkBannerInlineContinuation(DtoFetcher dtoFetcher, pg0 continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit flags a resumed call so loadSdkBannerInline continues from its saved state.
        state |= Integer.MIN_VALUE;
        return this$0.loadSdkBannerInline(this);
    }
}
