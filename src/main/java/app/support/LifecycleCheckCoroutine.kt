package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleCheckCoroutine(private val owner: LifecycleBoundScope) {

    fun check(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        // Observes only from INITIALIZED onward. Otherwise the scope's job is cancelled.
        if ((lifecycle as LifecycleStateHolder).state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
            lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext.cancel()
        }
    }

}
