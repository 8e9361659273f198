/*
 * Reads chat settings from the app's preferences. The answer-token limit depends on the premium
 * flag, and the two server URLs come from stored values that fall back to string resources.
 * setServerUrls writes exactly the values the URL getters read first.
 */
package app.support

import android.content.Context
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.premium.isPremiumSaved

/**
 * Chat settings: where the chat server is, and how long an answer may be.
 */
object ConfigUtils {
    /**
     * The two keys hold a server override; the URL getters fall back to the resources only when a
     * key is absent or preferences are missing, so any stored string wins.
     */
    private const val KEY_BASE_URL = "key_chat_base_url"
    private const val KEY_STREAM_URL = "key_chat_stream_url"

    /**
     * The answer length (tokens) asked for: the remote config's limit for premium users or for
     * the others (2000 and 1000 until the remote config sets them).
     */
    val maxTokens: Int
        get() {
            // maxTokens is a getter, so the premium flag and the limit are read again at every
            // access; if preferences are missing, the same default as for a missing key is used.
            val prefs = AppPreferences.getPreferences()
            // Example: a premium user with no stored limit gets 2000; if the key holds 4000 they
            // get 4000.
            return if (isPremium()) {
                prefs?.getInt("limit_token_for_premium_user", 2000) ?: 2000
            } else {
                prefs?.getInt("limit_token_for_normal_user", 1000) ?: 1000
            }
        }

    fun isPremium(): Boolean = isPremiumSaved()

    /**
     * Base URL of the chat server's HTTP API (ends with '/'): the stored setting, else the
     * resource chat_base_url.
     */
    fun baseUrl(context: Context): String =
        AppPreferences.getPreferences()?.getString(KEY_BASE_URL, null) ?: context.getString(R.string.chat_base_url)

    /**
     * URL of the chat server's reply stream (a WebSocket): the stored setting, else the resource
     * chat_stream_url.
     */
    fun streamUrl(context: Context): String =
        AppPreferences.getPreferences()?.getString(KEY_STREAM_URL, null) ?: context.getString(R.string.chat_stream_url)

    /**
     * Points the app at another chat server (runs and tests point it at this machine).
     */
    fun setServerUrls(baseUrl: String, streamUrl: String) {
        // Both URLs go in one edit and apply writes them asynchronously; with no preferences,
        // nothing is stored and nothing reports it.
        AppPreferences.getPreferences()?.edit()?.putString(KEY_BASE_URL, baseUrl)?.putString(KEY_STREAM_URL, streamUrl)?.apply()
    }
}
