/*
 * A Runnable that, when run, passes its stored value to the callback. kind and flag are kept in
 * fields beside it.
 */
package app.support;

/**
 * Hands a result to a callback on the thread it is posted to: kind 22 a failed cache step, kind
 * 25 a loaded bitmap.
 */
public final class RunnableAction implements Runnable {
    public final ResultCallback callback;
    public final int kind;
    public final Object value;
    public final boolean flag;

    public RunnableAction(ResultCallback callback, int kind, Object value, boolean flag) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable; the callback receives value as stored,
        // null included.
        this.callback.onResult(this.value);
    }
}
