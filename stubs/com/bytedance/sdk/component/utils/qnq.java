// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the handler of a video player's worker thread.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

public class qnq extends Handler {
    public qnq(Looper looper) {
        super(looper);
    }
}
