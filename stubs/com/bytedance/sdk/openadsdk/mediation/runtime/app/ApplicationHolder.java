// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the Application of the SDK, when its context is one.
package com.bytedance.sdk.openadsdk.mediation.runtime.app;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.app.AppContextHolder;

public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static Application get() {
        Context context = AppContextHolder.get();
        return context instanceof Application ? (Application) context : null;
    }
}
