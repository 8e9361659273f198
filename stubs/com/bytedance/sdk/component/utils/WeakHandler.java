// Stand-in for a utility of the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): a handler that
// passes its messages to a callback it holds weakly, so that it does not keep the callback's owner alive.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    private final WeakReference<Callback> callback;

    public WeakHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message message) {
        Callback target = this.callback.get();
        if (target != null) {
            target.handleMsg(message);
        }
    }

    /** Handles the messages. */
    public interface Callback {
        void handleMsg(Message message);
    }
}
