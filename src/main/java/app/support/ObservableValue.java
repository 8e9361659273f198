/*
 * Any thread can post, but only a post that finds nothing pending schedules delivery on the main
 * thread; later posts only replace the pending value.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data that can be posted from any thread: the latest posted value replaces one not yet
 * delivered, and the main thread sets it ({@link ActionRunnable} kind 13).
 */
public final class ObservableValue extends MutableLiveData<Object> {
    public static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object dataLock = new Object();
    public Object pendingData = NOT_SET;

    @Override
    public void postValue(Object value) {
        boolean post;
        // The check and the write happen under one lock, so when two posts race, exactly one of
        // them sees NOT_SET and schedules.
        synchronized (this.dataLock) {
            post = this.pendingData == NOT_SET;
            this.pendingData = value;
        }
        // For example, posting A and then B before the task runs schedules one task, and
        // pendingData then holds B.
        if (post) {
            MAIN.post(new ActionRunnable(this, 13));
        }
    }
}
