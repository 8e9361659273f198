package app.support

import androidx.lifecycle.ViewModel

/** The class of a view model that a lazy view model holder makes. */
class ModelClassRef(val type: Class<out ViewModel>) {
    /** Null for local and anonymous classes. */
    fun qualifiedName(): String? = type.canonicalName
}
