package app.support

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/**
 * The result future of a worker: [value] is [FutureCancellation] once it was cancelled, and a
 * [FailureResult] or [RetryResult] set on it completes it with WorkManager's result.
 */
class WorkerFuture(val future: SettableFuture<ListenableWorker.Result>) {
    val value: Any?
        get() = if (future.isCancelled) FutureCancellation else null

    fun set(result: ResultBase): Boolean = future.set(
        when (result) {
            is RetryResult -> ListenableWorker.Result.retry()
            is FailureResult -> ListenableWorker.Result.failure(result.outputData)
            else -> ListenableWorker.Result.success()
        }
    )
}
