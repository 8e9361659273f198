/*
 * Receives the finished fetch task on completion, or the exception on failure.
 */
package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

/** Told how a remote config fetch ended. */
interface IKFirebaseRemoteConfigListener {
    fun onComplete(task: Task<Void>)

    fun onError(exception: Exception)
}
