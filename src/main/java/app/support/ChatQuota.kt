/*
 * Reads the free-message settings and the reward counts from AppPreferences, each with a fixed
 * fallback, and adds two debug loggers that write under the "Tracking" tag.
 */
package app.support

import android.util.Log

/*
 * Small helpers of the chat dialogs.
 */

/** The free-message settings the dialogs read. */
object ChatQuota {
    /** Makes sure the settings are there before they are read. */
    fun ensureLoaded(): AppPreferences = AppPreferences.getInstance()
}

/**
 * Each count falls back to its default in two cases: when the preferences are missing and when the
 * key is absent.
 */
object RewardSettings {
    /** Free messages a watched rewarded ad gives (remote config; 3 until it says otherwise). */
    fun freeMessagesPerReward(): Int =
        AppPreferences.getPreferences()?.getInt("number_of_free_chat_after_watch_reward", 3) ?: 3

    /** Ghibli prompts a watched rewarded ad gives (remote config; 1 until it says otherwise). */
    fun ghibliPromptsPerReward(): Int =
        AppPreferences.getPreferences()?.getInt("ghibli_art_bonus_prompt_after_reward_ad", 1) ?: 1

    /** Art generations a watched rewarded ad gives (remote config; 1 until it says otherwise). */
    fun vyroArtPerReward(): Int =
        AppPreferences.getPreferences()?.getInt("number_of_free_vyro_art_after_watch_reward", 1) ?: 1
}

/** A tracking parameter: name and value. */
typealias ParamPair<A, B> = Pair<A, B>

/** The debug log of the screens' tracking. */
object LogRegistry {
    // JvmField makes tree a static field for Java callers.
    @JvmField
    val tree = DebugTree()

    class DebugTree {
        fun debug(message: String) {
            Log.d("Tracking", message)
        }
    }
}

object LogForest {
    fun log(vararg args: Any?) {
        // Arguments are joined with ", ", so log("a", 1) writes "a, 1".
        Log.d("Tracking", args.joinToString())
    }
}
