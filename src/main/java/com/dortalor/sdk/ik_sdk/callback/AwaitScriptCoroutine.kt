/*
 * Starts the in-app ad script flow and suspends until the deferred handed to ScriptHolder is
 * completed, then returns that string.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CompletableDeferred

class AwaitScriptCoroutine {
    suspend fun run(): String? {
        val deferred = CompletableDeferred<String>()

        AdScriptController.scriptManager.runFlow(
            AdScriptController.scriptManager.scope,
            AdScriptName.Flow.IN_APP,
            ScriptHolder(deferred)
        )

        // Suspends until something completes the deferred or the caller is cancelled.
        return deferred.await()
    }
}
