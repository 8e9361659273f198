/*
 * Wraps another DataCallback and passes both results straight through to it, checking only that
 * the success data is not null.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.DataCallback;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class CallbackForwarder implements DataCallback {

    /**
     * Must be non-null, because both methods call it without a check and a null here fails on the
     * first result.
     */
    public final DataCallback callback;

    public CallbackForwarder(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFail(IKError error) {
        this.callback.onFail(error);
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.callback.onSuccess(data);
    }
}
