/*
 * A Kotlin object of static helpers: a separator constant, an owner's lifecycleScope exposed to
 * Java through @JvmStatic, and a getter that reads a Lazy.
 */
package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Shared constants; so far the separator between the user id and the chat id of a conversation
 * id.
 */
object LifecycleScopes {
    const val SEPARATOR = "_"

    /** The coroutine scope of an owner's lifecycle: cancelled when it is destroyed. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** The value of a lazily delegated property. */
    @JvmStatic
    fun getValue(lazy: Lazy<*>, property: kotlin.reflect.KProperty<*>?): Any? = lazy.value
}
