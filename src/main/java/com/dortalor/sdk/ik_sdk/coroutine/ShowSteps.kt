/*
 * Both classes hold a FullScreenShowTask and run it when called, AdCoroutineTask through invoke
 * syntax and LaunchBlock through run().
 */
package com.dortalor.sdk.ik_sdk.coroutine

import com.dortalor.sdk.ik_sdk.loader2.FullScreenShowTask

/** Runs a show task as a coroutine step. */
class AdCoroutineTask(private val task: FullScreenShowTask) {
    operator fun invoke() = task.run()
}

/** Runs a show task as the body of a launch. */
class LaunchBlock(private val task: FullScreenShowTask) {
    fun run() = task.run()
}
