/*
 * A Runnable that, when onFetched is called, posts itself to the ad manager's main handler and
 * then tells the fetch callback.
 */
package app.support;

/** Passes the end of a fetch on to the fetch callback, on the ad manager's main handler. */
public final class AdManagerCallback implements Runnable {
    public final int kind;
    public final AdManager adManager;
    public final FetchCallback callback;

    public AdManagerCallback(int kind, AdManager adManager, FetchCallback callback) {
        this.kind = kind;
        this.adManager = adManager;
        this.callback = callback;
    }

    public void onFetched() {
        this.adManager.mainHandler.post(this);
    }

    @Override
    public void run() {
        // With a null callback, the posted run does nothing.
        if (this.callback != null) {
            this.callback.onFetched();
        }
    }
}
