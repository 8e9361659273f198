/*
 * Builds a fresh ViewModelProvider on each call, but the store keeps models by key, so the same
 * key returns the same model while it stays in the store.
 */
package app.support

import androidx.lifecycle.ViewModelProvider

/** Gives the view model of a class from a store, making it with the factory when absent. */
class ModelProvider(val store: ModelStore, val factory: ModelFactory, val extras: ModelExtras) {
    fun get(type: ModelClassRef, key: String): ScreenModel = ViewModelProvider(store, factory, extras).get(key, type.type)
}
