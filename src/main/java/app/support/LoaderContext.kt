/*
 * Holds a JSON settings string that starts as an empty object and is read back unchanged.
 */
package app.support

/** Reads the settings that a loader starts from, as JSON (kind 29: no saved settings yet). */
class LoaderContext(val kind: Int) {
    /**
     * Volatile, so a write on one thread is seen by readJson on another without a lock.
     */
    @Volatile
    var savedJson: String = "{}"

    fun readJson(): String = savedJson
}
