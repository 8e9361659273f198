/*
 * Bridges a coroutine Deferred to a ListenableFuture through CallbackToFutureAdapter: completion
 * flows from the deferred to the future, and cancellation flows back.
 */
package app.support

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/** A future that completes with the deferred's result; cancelling it cancels the deferred. */
fun <T> toListenableFuture(deferred: Deferred<T>): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means the deferred completed normally, so getCompleted returns its
                // value instead of throwing.
                null -> completer.set(@Suppress("UNCHECKED_CAST") (deferred.getCompleted() as T))
                is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        // Runnable::run runs the cancel on whichever thread cancels the future.
        completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
        "Deferred.asListenableFuture"
    }
