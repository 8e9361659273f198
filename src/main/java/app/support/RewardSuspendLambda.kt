/*
 * Wraps a RewardStateHolder refresh as a coroutine block for a launcher.
 */
package app.support

import kotlinx.coroutines.CoroutineScope

fun rewardSuspendLambda(holder: RewardStateHolder): suspend CoroutineScope.() -> Unit = {
    holder.refresh()
}
