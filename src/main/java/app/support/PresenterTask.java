/*
 * Defers one presenter operation as a Runnable. The constructor captures the owner, a pair of an
 * Integer and a RequestMode, and the request and callback, and run forwards them to the host's
 * PresenterActions.
 */
package app.support;

import android.util.Pair;

public final class PresenterTask implements Runnable {
    public final PresenterOwner owner;
    public final Pair pair;
    public final RequestData request;
    public final ResultCallback callback;
    public final int mode;

    public PresenterTask(PresenterOwner owner, Pair pair, RequestData request, ResultCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 adds, 1 removes, and any other value updates. The pair's parts are cast, so a
        // wrong type fails with ClassCastException only when the task runs.
        switch (mode) {
            case 0:
                ((PresenterActions) ((PresenterHost) this.owner.host).actions).handleAdd((Integer) this.pair.first, (RequestMode) this.pair.second, this.request, this.callback);
                return;
            case 1:
                ((PresenterActions) ((PresenterHost) this.owner.host).actions).handleRemove((Integer) this.pair.first, (RequestMode) this.pair.second, this.request, this.callback);
                return;
            default:
                ((PresenterActions) ((PresenterHost) this.owner.host).actions).handleUpdate((Integer) this.pair.first, (RequestMode) this.pair.second, this.request, this.callback);
                return;
        }
    }
}
