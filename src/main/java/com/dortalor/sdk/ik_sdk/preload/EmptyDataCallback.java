package com.dortalor.sdk.ik_sdk.preload;

import app.support.SdkUtils;
import app.support.SimpleDataCallback;

import java.util.HashMap;

/**
 * No-op callback. onSuccess still rejects a null map.
 */
public final class EmptyDataCallback implements SimpleDataCallback {

    @Override
    public final void onFail() {
    }

    @Override
    public final void onSuccess(HashMap data) {
        SdkUtils.checkNotNullParameter(data, "data");
    }
}
