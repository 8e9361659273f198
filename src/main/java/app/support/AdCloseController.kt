/*
 * A lifecycle owner that reports whether its ad screen may close now and offers a close action.
 */
package app.support

import androidx.lifecycle.LifecycleOwner

/** The close button logic of an ad screen: closes it when allowed, in the screen's lifecycle. */
interface AdCloseController : LifecycleOwner {
    val canClose: Boolean

    fun close()
}
