/*
 * Three objects that all return the same shared AppPreferences instance. Any of them may be used,
 * since none adds setup of its own.
 */
package app.core.common

import app.support.AppPreferences

/*
 * Names under which callers fetch the shared AppPreferences before using its static-style
 * members; each returns AppPreferences.getInstance().
 */

object AppPreferencesProvider {
    fun getInstance(): AppPreferences = AppPreferences.getInstance()
}

object PreferenceInitializer {
    fun ensureInitialized(): AppPreferences = AppPreferences.getInstance()
}

object AppConfig {
    fun getInstance(): AppPreferences = AppPreferences.getInstance()
}
