package app.support

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes a remote config fetch outcome to the holder's listeners in iteration order. Completion
 * reaches each onComplete and then launches onRemoteConfigComplete on an IO coroutine, while
 * failure reaches each onError.
 */
class RemoteConfigCompleteListener(private val callbackHolder: Visitor) :
    OnCompleteListener<Void>, OnFailureListener {

    override fun onComplete(task: Task<Void>) {
        // The first listener that throws stops the notification of the remaining ones
        val iterator = callbackHolder.listeners.iterator()
        while (iterator.hasNext()) {
            try {
                val listener: IKFirebaseRemoteConfigListener = iterator.next()
                listener.onComplete(task)
            } catch (_: Exception) {
                break
            }
        }
        // This runs after the loop even when a listener threw, and onComplete returns without
        // waiting for it.
        CoroutineScope(Dispatchers.IO).launch { onRemoteConfigComplete(callbackHolder) }
    }

    override fun onFailure(e: Exception) {
        val iterator = callbackHolder.listeners.iterator()
        while (iterator.hasNext()) {
            try {
                val listener: IKFirebaseRemoteConfigListener = iterator.next()
                listener.onError(e)
            } catch (_: Exception) {
                // As in onComplete, a throwing listener ends the loop, so the listeners after it
                // get no onError.
                break
            }
        }
    }
}
