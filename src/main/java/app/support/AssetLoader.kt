/*
 * A single-method interface, so a Kotlin lambda that takes the load counter can serve as a loader.
 */
package app.support

/** Loads one asset of an ad, counting down the load when done. */
fun interface AssetLoader {
    fun load(counter: LoadCounter)
}
