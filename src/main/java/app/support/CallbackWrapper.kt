/*
 * Reports a timeout error when run. Errors are relayed down a chain of wrappers to the first real
 * callback; a target of any other type drops them.
 */
package app.support

/**
 * Wraps an ad load's error callback: kind 19 hands an error on to it, kind 25 reports a timeout
 * through the wrapped wrapper.
 */
class CallbackWrapper(val target: Any, val kind: Int) : Runnable {
    fun onError(error: AdError) {
        when (val wrapped = target) {
            is AdErrorCallback -> wrapped.onError(error)
            is CallbackWrapper -> wrapped.onError(error)
        }
    }

    override fun run() {
        onError(AdError(ErrorCode.ASSERTION_ERROR, "Asset load timed out", null))
    }
}
