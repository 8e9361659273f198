/*
 * Reads and writes the two premium flags in the preferences that AppPreferences provides.
 */
package com.welnoren.chatgpt_openai.feature.premium

import app.support.AppPreferences

/**
 * Keeps the premium state where the app's screens and quotas read it: a purchase sets
 * KEY_APP_PURCHASE_4; without one both purchase flags are cleared.
 */
fun savePremiumState(isPremium: Boolean) {
    // With no preferences available, nothing is saved. apply writes to disk in the background.
    val editor = AppPreferences.getPreferences()?.edit() ?: return
    editor.putBoolean("KEY_APP_PURCHASE_4", isPremium)
    // A purchase leaves KEY_APP_PURCHASE_3_5 as it was, so an earlier true value stays.
    if (!isPremium) editor.putBoolean("KEY_APP_PURCHASE_3_5", false)
    editor.apply()
}

/** Either purchase flag makes the user premium, as everywhere the app reads them. */
fun isPremiumSaved(): Boolean {
    val prefs = AppPreferences.getPreferences() ?: return false
    // For example, KEY_APP_PURCHASE_4 false with KEY_APP_PURCHASE_3_5 true still gives true. With
    // no preferences at all, the result is false.
    return prefs.getBoolean("KEY_APP_PURCHASE_4", false) || prefs.getBoolean("KEY_APP_PURCHASE_3_5", false)
}
