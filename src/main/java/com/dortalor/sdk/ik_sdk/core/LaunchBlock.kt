@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.core

import kotlinx.coroutines.CoroutineScope

/** A task as the body of a launch. */
fun LaunchBlock(task: suspend () -> Unit): suspend CoroutineScope.() -> Unit = { task() }
