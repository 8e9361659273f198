/*
 * Adapts a WorkManager SettableFuture to the app's result types. set maps a ResultBase to retry,
 * to failure with its output data, or to success and completes the future, while setFuture ties
 * completion to another future.
 */
package app.support;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The result future of a worker: getValue() is {@link FutureCancellation} once it was
 * cancelled; a {@link FailureResult} or {@link RetryResult} set on it completes it with
 * WorkManager's result, and setFuture adopts a delegate's result.
 */
public final class ResultFuture {
    public final SettableFuture<ListenableWorker.Result> future;

    public ResultFuture(SettableFuture<ListenableWorker.Result> future) {
        this.future = future;
    }

    public Object getValue() {
        // Returns null whenever the future is not cancelled, including after it has completed.
        return this.future.isCancelled() ? FutureCancellation.INSTANCE : null;
    }

    public boolean set(ResultBase result) {
        ListenableWorker.Result workResult;
        if (result instanceof RetryResult) {
            workResult = ListenableWorker.Result.retry();
        } else if (result instanceof FailureResult) {
            workResult = ListenableWorker.Result.failure(((FailureResult) result).outputData);
        } else {
            // Any other result, null included, becomes success, because instanceof is false for
            // null.
            workResult = ListenableWorker.Result.success();
        }
        // Returns false when the future was already completed or cancelled, and the earlier
        // outcome then stays.
        return this.future.set(workResult);
    }

    public boolean setFuture(ListenableFuture<? extends ListenableWorker.Result> delegate) {
        return this.future.setFuture(delegate);
    }
}
