/*
 * Runs one of many unrelated tasks through a single Runnable type. kind picks the branch, and
 * "the" is cast to whatever that branch expects, so a mismatched pair fails with
 * ClassCastException only when run. Many branches hand off to static methods elsewhere. The rest
 * carry their own logic: counting down pending tasks or references, starting a constraint-tracked
 * delegate worker, delivering results to listeners and loading an emoji font. Any kind other than
 * 0 to 28 falls through to PendingCallback.dispatch.
 */
package app.support

import android.os.Trace
import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.welnoren.chatgpt_openai.feature.exit.ActivityExit
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Futures
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0
import com.inmobi.media.A7
import com.inmobi.media.B0
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.G1
import com.inmobi.media.I
import com.inmobi.media.J4
import com.inmobi.media.M2
import com.inmobi.media.O4
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel

import java.io.Closeable
import java.util.concurrent.ScheduledFuture

/**
 * Both fields are fixed at construction, so a posted instance takes the same branch every time it
 * runs.
 */
class SwitchRunnable(val the: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> A0.a(the as B0)
            1 -> A7.a(the as A7)
            2 -> {
                val activity = the as ActivityExit
                // If the first finish throws, it is called once more, and a second throw escapes
                // run.
                try {
                    activity.finish()
                } catch (e: Exception) {
                    activity.finish()
                }
            }
            3 -> {
                val counter = the as PendingTaskCounter
                // Decrements under the counter's lock and does nothing once it is closed. Reaching
                // exactly zero completes it, while going below zero stores an
                // IllegalStateException as the failure instead. For example, 1 becomes 0 and
                // completes, and 0 becomes -1 and records the error. The inner lock on the same
                // object is reentrant.
                synchronized(counter.lock) {
                    if (!counter.isClosed) {
                        counter.pendingCount -= 1L
                        val remaining = counter.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(counter.lock) {
                                    counter.failure = error
                                }
                            } else {
                                counter.complete()
                            }
                        }
                    }
                }
            }
            4 -> DeferredTask.execute(the as DeferredTask)
            5 -> {
                val binding = the as ViewDataBinding
                // Sets the root's top padding to the status bar height and keeps the other three.
                // Running it again sets the same value rather than adding to it.
                val statusBarHeight = InsetsUtils.getStatusBarHeight(binding.root)
                val root = binding.root
                root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
            }
            6 -> (the as ToggleHandler).setToggled(true)
            // A failing close() is logged under the ClosingFuture tag and swallowed, so the
            // exception does not reach the thread running this task.
            7 -> try { (the as Closeable).close() } catch (e: Exception) { Log.w("ClosingFuture", "thrown by close()", e) }
            8 -> {
                val holder = the as OneShotRunnableHolder
                // The held runnable runs at most once per assignment because it is cleared
                // afterwards. If run() throws, the field stays set and a later run tries again.
                val runnable = holder.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            9 -> PostedAction.perform(the as PostedAction)
            10 -> {
                val counter = the as RefCountedResource
                // At zero the resource is released. Below zero an IllegalStateException carrying
                // the negative count is thrown and nothing is released. For example, 1 becomes 0
                // and releases, and 0 becomes -1 and throws "-1".
                val remaining = counter.refCount - 1
                counter.refCount = remaining
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(counter.refCount.toString())
                    }
                    counter.resource.release()
                }
            }
            11 -> {
                val worker = the as ConstraintTrackingWorker
                // Nothing is done once worker.d.value is a FutureCancellation.
                if (worker.d.value !is FutureCancellation) {
                    val className = worker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = WorkLogger.get()
                    // A missing or empty class name logs an error and sets a FailureResult.
                    if (className != null && className.length != 0) {
                        worker.e = worker.workerFactory.b(worker.applicationContext, className, worker.a)
                        // If the factory yields no delegate, the work fails.
                        if (worker.e == null) {
                            logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                            worker.d.set(FailureResult())
                        } else {
                            val workManager = WorkManagerCore.getInstance(worker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
                            // A work spec absent from the database also fails the work.
                            if (workSpec == null) {
                                worker.d.set(FailureResult())
                            } else {
                                // The tracker is given only this worker's spec, so the check
                                // covers just its constraints.
                                val tracker = ConstraintsTracker(workManager.trackers, worker)
                                tracker.replace(listOf(workSpec))
                                if (tracker.areAllConstraintsMet(worker.id.toString())) {
                                    logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.e!!.startWork()
                                        // A kind-13 PairedRunnable holding the worker and future
                                        // is registered to run on the background executor when the
                                        // delegate's future completes.
                                        future.addListener(PairedRunnable(13, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintTrackingLog.TAG
                                        val message = "Delegated worker $className threw exception in startWork."
                                        // Level 3 equals android.util.Log.DEBUG, so the stack
                                        // trace is printed only when minLevel admits debug output.
                                        if (logger.minLevel <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // Under worker.b's lock, a true worker.c gives a
                                        // RetryResult and false gives a FailureResult.
                                        synchronized(worker.b) {
                                            if (worker.c) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.d.set(RetryResult())
                                            } else {
                                                worker.d.set(FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        ConstraintTrackingLog.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    // Unmet constraints ask for a retry rather than a failure.
                                    worker.d.set(RetryResult())
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        worker.d.set(FailureResult())
                    }
                }
            }
            12 -> {
                val worker = the as CoroutineWorker
                // When worker.b holds a FutureCancellation, worker.a is cancelled with no cause.
                if (worker.b.value is FutureCancellation) {
                    worker.a.cancel(null)
                }
            }
            13 -> {
                val dispatcher = the as AnalyticsEventDispatcher
                // Event 1028 is sent at the dispatcher's current event time before the listeners
                // are released.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, IndexedEventCallback(17))
                dispatcher.listeners.release()
            }
            14 -> {
                val monitor = the as PlaybackMonitor
                // Once elapsedTime reaches 300000, the state is flagged for refresh and the count
                // restarts. For example, 299999 does nothing, while 300000 flags the state and
                // resets it to 0.
                if (monitor.elapsedTime >= 300000L) {
                    (monitor.stateHolder.value as PlaybackState).needsRefresh = true
                    monitor.elapsedTime = 0L
                }
            }
            15 -> {
                val delegate = the as DropdownMenuDelegate
                // Matches the icon's checked state to whether the dropdown popup is showing and
                // stores that in wasPopupShowing.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setIconChecked(popupShowing)
                delegate.wasPopupShowing = popupShowing
            }
            16 -> E1.a(the as E1)
            17 -> F.a(the as I)
            // Calls doRegistrationOrRefresh by name through LibraryAccess, with one primitive
            // boolean parameter passed as false.
            18 -> LibraryAccess.call(the as FirebaseInstallations, "doRegistrationOrRefresh", arrayOf(Boolean::class.javaPrimitiveType), false)
            19 -> loadEmojiTypeface()
            // false lets a task that is already running finish, so only one that has not started
            // is stopped.
            20 -> (the as ScheduledFuture<*>).cancel(false)
            21 -> G1.a(the as G1)
            22 -> InMobiAudio.a(the as InMobiAudio)
            23 -> InMobiUnifiedIdService.a(the as InMobiUserDataModel)
            24 -> InMobiUnifiedIdService.b(the as InMobiUnifiedIdInterface)
            25 -> J4.a(the as J4)
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val task = the as ResultTask<Any?>
                // With no result yet, nothing happens. A non-null value goes to every success
                // listener. Otherwise the exception goes to each failure listener, or is logged as
                // a warning when there are none. Listeners are copied under the task's lock, so
                // callbacks that change the lists do not disturb the iteration.
                val result = task.result
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            if (listeners.isEmpty()) {
                                TaskLogger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            27 -> M2.a(the as ArrayList<*>)
            28 -> O4.a(the as O4)
            else -> PendingCallback.dispatch(the as PendingCallback)
        }
    }

    /**
     * Fetches font info, builds a typeface and an EmojiMetadataRepo from the mapped font file, and
     * hands the repo to the loader's callback. Any failure goes to onFailed, and cleanUp runs
     * after either outcome. It returns early when no callback is set.
     */
    private fun loadEmojiTypeface() {
        val loader = the as FontMetadataLoader

        synchronized(loader.lock) {
            if (loader.callback == null) return
        }

        try {
            val fontResult = loader.retrieveFontInfo()
            val resultCode = fontResult.resultCode

            if (resultCode == 2) {
                synchronized(loader.lock) { }
            }

            // Every nonzero code, including 2, fails the load with the code in the message.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // Both Trace sections end in finally blocks, so begin and end stay paired even when a
            // step throws.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceCompatHelper.impl.createFromFontInfo(loader.context, arrayOf(fontResult), 0)
                val buffer = FontFileUtils.mapFile(loader.context, fontResult.uri)
                // A null buffer or typeface fails the load.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, EmojiMetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            synchronized(loader.lock) {
                // The callback is read again under the lock instead of reusing the early check, so
                // a null here skips notification.
                val callback = loader.callback
                if (callback != null) callback.onLoaded(metadataRepo)
            }
            loader.cleanUp()
        } catch (t: Throwable) {
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) callback.onFailed(t)
            }
            loader.cleanUp()
        }
    }

}
