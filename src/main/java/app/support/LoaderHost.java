/*
 * Binds a handler to the given looper; tasks posted to it run one after another on that looper's
 * thread, where LoadTask.run appends to loaded.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

/** Loads ads on its handler's thread, one request after another. */
public final class LoaderHost {
    public final Handler handler;
    /** The responses taken so far, in order. */
    public final java.util.List<LoadTask> loaded = new java.util.ArrayList<>();

    public LoaderHost(Looper looper) {
        this.handler = new Handler(looper);
    }
}
