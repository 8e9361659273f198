package app.support

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.Job

// The members of WorkManager's workers that their own tasks use, under the names the merged
// tasks call them by (the workers keep them private).

/** The constraint tracking worker's result future. */
@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.d: ResultFuture
    get() = ResultFuture(LibraryAccess.field(this, "future") as SettableFuture<ListenableWorker.Result>)

/** The worker it delegates to. */
var ConstraintTrackingWorker.e: ListenableWorker?
    get() = delegate
    set(value) = LibraryAccess.setField(this, "delegate", value)

/** Its parameters, handed to the delegate. */
val ConstraintTrackingWorker.a: WorkerParameters
    get() = LibraryAccess.field(this, "workerParameters") as WorkerParameters

/** The lock of its constraint state. */
val ConstraintTrackingWorker.b: Any
    get() = LibraryAccess.field(this, "lock")

/** Whether its constraints became unmet. */
val ConstraintTrackingWorker.c: Boolean
    get() = LibraryAccess.field(this, "areConstraintsUnmet") as Boolean

/** The coroutine worker's job. */
val CoroutineWorker.a: Job
    get() = LibraryAccess.field(this, "job") as Job

/** The coroutine worker's result future. */
@Suppress("UNCHECKED_CAST")
val CoroutineWorker.b: ResultFuture
    get() = ResultFuture(LibraryAccess.field(this, "future") as SettableFuture<ListenableWorker.Result>)

/** A string of the input data. */
fun Data.b(key: String): String? = getString(key)

/** Makes the named worker with this factory, or with WorkManager's default one. */
fun WorkerFactory.b(context: android.content.Context, className: String, parameters: WorkerParameters): ListenableWorker? =
    createWorkerWithDefaultFallback(context, className, parameters)
