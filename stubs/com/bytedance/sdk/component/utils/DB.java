// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the SDK log's error line.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class DB {
    private DB() {
    }

    public static void QF(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
