/*
 * Two shorter names for logging.launchWithSupervisorJob: one keeps its default context, the other
 * takes a given context.
 */
package com.dortalor.sdk.ik_sdk.utils

import com.dortalor.sdk.ik_sdk.logging.launchWithSupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** See logging.launchWithSupervisorJob. */
fun CoroutineScope.launchSupervised(block: suspend CoroutineScope.() -> Unit): Job = launchWithSupervisorJob(block = block)

/**
 * The given context is passed through unchanged.
 */
fun CoroutineScope.launchSupervisedOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchWithSupervisorJob(context, block)
