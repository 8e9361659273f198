/*
 * Keeps no state of its own: each call delegates at once, so the result is whatever
 * AppPreferences.getInstance() returns at that moment, under any of the four names.
 */
package app.support

/*
 * Names under which callers fetch the shared AppPreferences before using its static-style
 * members; each returns AppPreferences.getInstance().
 */

object PreferencesHolder {
    fun getInstance(): AppPreferences = AppPreferences.getInstance()
}

object PreferencesStore {
    fun getInstance(): AppPreferences = AppPreferences.getInstance()
}

object PreferenceStore {
    fun getInstance(): AppPreferences = AppPreferences.getInstance()
}

object AppPreferencesLoader {
    fun load(): AppPreferences = AppPreferences.getInstance()
}
