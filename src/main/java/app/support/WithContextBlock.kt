/*
 * A suspend function object that runs block with the scope captured at construction, not the scope
 * handed to invoke.
 */
package app.support

import kotlinx.coroutines.CoroutineScope

/** The block that withMainContext runs on the main dispatcher, in the caller's scope. */
class WithContextBlock(
    val owner: CoroutineOwner,
    val mainOwner: CoroutineBlockSource,
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(context: CoroutineScope) {
        block(scope)
    }
}
