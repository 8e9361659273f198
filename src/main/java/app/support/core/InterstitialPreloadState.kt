/*
 * Mutable flags shared across one interstitial preload, from being allowed through started to
 * ready, plus the job doing the work.
 */
package app.support.core

import kotlinx.coroutines.Job

/** State of the H5 interstitial's preload: allowed, started, ready, and the job that preloads it. */
class InterstitialPreloadState {
    var canPreload = false
    var isPreloadStarted = false
    var isReady = false
    var pendingTask: Job? = null

    /** When the preload was started (ms), 0 before. */
    var second: Long = 0L
}
