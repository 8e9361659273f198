/*
 * Records how the consent step of the app start ended and lets the start wait for it. Each task
 * lambda writes the volatile state, logs it and, unless the value is "show", completes the
 * deferred that await suspends on for at most three seconds.
 */
package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The CMP step of the app's start: its outcome ("not_need", "fail", "show", "done") is recorded,
 * and every outcome but "show" (the consent info update still running) ends the step.
 */
object AppTaskState {
    /** How long the start waits for the CMP step. */
    const val CMP_WAIT_MS = 3_000L

    @Volatile
    var state: String = ""
        private set

    @Volatile
    private var done = CompletableDeferred<String>()

    private fun record(value: String, finished: Boolean) {
        state = value
        AnalyticsTracker.log("cmp") { "state=$value" }
        // A completed deferred keeps its first value. So after "fail", a later "done" still
        // updates state, but await returns "fail" until reset swaps in a new deferred.
        if (finished) done.complete(value)
    }

    val NotNeededTask: suspend () -> Unit = { record("not_need", true) }
    val ConsentFailTask: suspend () -> Unit = { record("fail", true) }
    val ConsentShowTask: suspend () -> Unit = { record("show", false) }
    val CmpDoneTask: suspend () -> Unit = { record("done", true) }

    /** Starts a new CMP step. */
    fun reset() {
        state = ""
        done = CompletableDeferred()
    }

    /** Waits (at most [CMP_WAIT_MS]) for the CMP step to end; its outcome, or null. */
    suspend fun await(): String? = withTimeoutOrNull(CMP_WAIT_MS) { done.await() }
}
