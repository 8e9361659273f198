/*
 * Base class that gives loaders a concurrent map of waiting callbacks by request key, plus a log
 * tag subclasses can override.
 */
package app.support

import com.dortalor.sdk.ik_sdk.logging.AdLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * An ad loader that answers its callers later: each waiting caller's [LoadCallback] is kept under
 * its request key until the load ends.
 */
abstract class AdLoader {
    @JvmField
    val pendingListeners: MutableMap<String, LoadCallback> = ConcurrentHashMap()

    open val logTag: String get() = "IKAdLoader"

    companion object {
        /**
         * Logs under the owner's tag, so a subclass that overrides logTag relabels these lines
         * too.
         */
        @JvmStatic
        fun log(owner: AdLoader, tag: String, message: () -> String) = AdLogger.log(owner.logTag) { "$tag: ${message()}" }
    }
}
