/*
 * A SimpleDataCallback that does nothing on failure and, on success, only throws if the data is
 * null.
 */
package com.dortalor.sdk.ik_sdk.preload;

import kotlin.jvm.internal.Intrinsics;
import app.support.SimpleDataCallback;

import java.util.HashMap;

public final class EmptyDataCallback implements SimpleDataCallback {

    @Override
    public final void onFail() {
    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
