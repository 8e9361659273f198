/*
 * Registers the owner as an observer of its own lifecycle unless that lifecycle is DESTROYED, the
 * only state ordered below INITIALIZED, in which case the given scope is cancelled.
 */
package app.support

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleCheckCoroutine(private val owner: LifecycleBoundScope) {

    fun check(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext.cancel()
        }
    }

}
