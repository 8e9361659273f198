/*
 * Starts the in-app flow script and suspends, with no timeout, until the deferred handed to its
 * listener completes, then returns that value.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CompletableDeferred

internal class InAppFlowAwaiter { suspend fun run(): Any? { val deferred = CompletableDeferred<Any?>(); val jobUtils = AdRepository.jobUtils; val scope = jobUtils.scope; jobUtils.start(scope, AdScriptName.Flow.IN_APP, PreloadDeferredListener(deferred)); return deferred.await() } }
