/*
 * Runs WithContextBlock, built from the owners, scope and block, on Dispatchers.Main.immediate,
 * which skips redispatching when the caller is already on the main thread.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun withMainContext(
    scope: CoroutineScope,
    first: CoroutineOwner,
    mainOwner: CoroutineBlockSource,
    block: suspend CoroutineScope.() -> Unit
) {
    withContext(Dispatchers.Main.immediate, WithContextBlock(first, mainOwner, scope, block))
}
