/*
 * Bridges a DataCallback source to a SimpleDataCallback target. Success data passes through after
 * a null check, while a failure is reported without its IKError.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.DataCallback;
import kotlin.jvm.internal.Intrinsics;
import app.support.SimpleDataCallback;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class DataCallbackAdapter implements DataCallback {

    public final SimpleDataCallback callback;

    public DataCallbackAdapter(SimpleDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFail(IKError error) {
        // SimpleDataCallback.onFail takes no argument, so the error details stop here.
        this.callback.onFail();
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.callback.onSuccess(data);
    }
}
