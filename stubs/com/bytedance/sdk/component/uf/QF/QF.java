// Stand-in for an internal class of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central),
// under the name the code calls: the pool of worker threads that video players run on.
package com.bytedance.sdk.component.uf.QF;

import android.os.Handler;
import android.os.Looper;

public final class QF {
    private static final QF INSTANCE = new QF();

    public static QF QF() {
        return INSTANCE;
    }

    /** Gives back a worker handler: its thread ends once the work already queued is done. */
    public void QF(Handler handler) {
        Looper looper = handler.getLooper();
        if (looper != Looper.getMainLooper()) {
            looper.quitSafely();
        }
    }
}
