package com.dortalor.sdk.ik_sdk.util

import com.dortalor.sdk.ik_sdk.logging.launchWithSupervisorJob as launchSupervisedJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** See logging.launchWithSupervisorJob. */
fun CoroutineScope.launchWithSupervisorJob(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchSupervisedJob(context, block)
