/*
 * The watcher's finished flag works as a one-shot latch, so only the first of the two outcomes,
 * all assets loaded or one failure, is reported.
 */
package app.support

/**
 * Counts the asset loads of an ad down; when all are done in time the ad's load listener is told,
 * and the first failure goes to the error callback.
 */
class LoadCounter(count: Int, val action: DeferredCall, val errors: CallbackWrapper, val watcher: TimeoutWatcher) {
    private var remaining = count

    fun onAssetLoaded() {
        // The decrement is locked so that only the call that reaches zero sees done: with count 3,
        // the third load reports success.
        val done = synchronized(this) { --remaining == 0 }
        if (done && !watcher.finished) {
            // finished is set before reporting, so any later success or failure is ignored.
            watcher.finished = true
            (action.receiver as AdLoadListener).onLoaded(action.payload as AdLoadSession)
        }
    }

    fun onAssetFailed(error: AdError) {
        if (!watcher.finished) {
            watcher.finished = true
            errors.onError(error)
        }
    }
}
