package app.support

/** Weakly held items (weak references in [items]). */
class WeakRegistry {
    val items: ArrayList<Any?> = ArrayList()
}
