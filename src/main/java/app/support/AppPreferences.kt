/*
 * Instance methods read the preferences field of the object they are called on. Every companion
 * read or write first fetches the shared object through getInstance, which reaches
 * SubtitleDecoderProvider through getSharedInstance with no context. Each getter pairs a key with
 * a default and falls back to it when preferences is null or the key is absent. Each setter writes
 * with apply, so reads see the new value at once and it reaches disk later. Several companion
 * methods are plain aliases of others.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt

/**
 * The app's settings, kept in the SharedPreferences file "chat_app_sf".
 *
 * There is one shared instance. It is made by the first call of [getSharedInstance] (or of
 * [getInstance], which passes no context); the preferences are attached when that first call has
 * a context, or later by [init], so the app start has to call getSharedInstance(context) first.
 * Without preferences every read below gives its default and every write is skipped.
 */
class AppPreferences {
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * A null context leaves the current preferences in place, so a later init(null) never detaches
     * them.
     */
    fun init(context: Context?) {
        if (context != null) {
            // MODE_PRIVATE keeps the file readable only by this app.
            preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    fun getPreferences(): SharedPreferences? = preferences

    /**
     * The language code chosen for speech input; the device language until one is chosen.
     */
    fun getLanguage(): String =
        preferences?.getString(KEY_LANGUAGE, null) ?: java.util.Locale.getDefault().language

    /**
     * Keeps the language tag picked in the language screen; speech input then uses it too.
     */
    fun setLanguage(code: String) {
        preferences?.edit()?.putString(KEY_LANGUAGE, code)?.apply()
    }

    /**
     * Whether a language was ever picked; the first start asks for one.
     */
    fun isLanguageSet(): Boolean = preferences?.contains(KEY_LANGUAGE) ?: false

    /**
     * Records the time of the last answered chat request.
     */
    fun markUpdated() {
        preferences?.edit()?.putLong(KEY_LAST_UPDATE, System.currentTimeMillis())?.apply()
    }

    /**
     * The model a new chat starts with: see [Companion.getModelGpt].
     */
    fun getDefaultModel(): ModelGpt = Companion.getModelGpt()

    /**
     * Keeps the model the user picked, for the next chats.
     */
    fun saveModel(model: ModelGpt) = Companion.setModelGpt(model)

    companion object {
        private const val FILE_NAME = "chat_app_sf"
        private const val KEY_LANGUAGE = "key_language"
        private const val KEY_LAST_UPDATE = "key_last_update"
        private const val KEY_LAST_TIME_STAMP = "key_last_time_stamp"
        private const val KEY_FREE_MESSAGE = "key_available_free_message"
        private const val KEY_FREE_GHIBLI_PROMPT = "key_available_free_ghibli_prompt"
        private const val KEY_FREE_ART = "key_available_free_generate_art"
        private const val KEY_FIRST_OPEN_DAY = "key_first_open_day"
        private const val KEY_CONTINUE_GEN_ART = "key_continue_gen_art"
        private const val KEY_VYRO_ART_ENABLE = "vyro_art_feature_enable"
        private const val KEY_MODEL_GPT = "key_model_gpt"
        private const val KEY_AI_MODEL_DEFAULT = "key_ai_model_default"

        /**
         * The shared instance; Java code reads and sets the field itself.
         */
        @get:JvmName("sharedInstance")
        @set:JvmName("sharedInstance")
        lateinit var instance: AppPreferences

        /**
         * What Java code calls getSharedInstance on.
         */
        @JvmField
        val provider: Companion = this

        /** Made by the app's preferences factory, [SubtitleDecoderProvider.getSharedInstance]. */
        @Synchronized
        fun getSharedInstance(context: Context?): AppPreferences =
            SubtitleDecoderProvider().getSharedInstance(context)

        // With no context to pass, this cannot attach preferences itself. Until init or a call
        // with a context has done so, every companion read gives its default.
        fun getInstance(): AppPreferences = getSharedInstance(null)

        fun getPreferences(): SharedPreferences? = getInstance().preferences

        fun getSharedPreferences(): SharedPreferences? = getPreferences()

        @JvmStatic
        fun getSharedPrefs(): SharedPreferences? = getPreferences()

        /**
         * Free image-style (Ghibli) prompts left today for a user who has not paid.
         */
        fun getFreeChatCount(): Int = getPreferences()?.getInt(KEY_FREE_GHIBLI_PROMPT, 3) ?: 3

        // Writes the key that getFreeChatCount reads, whose default is 3;
        // setAvailableFreeGhibliPrompt is another name for this setter.
        fun setFreeChatCount(count: Int) {
            getPreferences()?.edit()?.putInt(KEY_FREE_GHIBLI_PROMPT, count)?.apply()
        }

        fun setAvailableFreeGhibliPrompt(count: Int) = setFreeChatCount(count)

        /**
         * Sets the free chat messages left today.
         */
        fun setAvailableFreeMessage(count: Int) {
            getPreferences()?.edit()?.putInt(KEY_FREE_MESSAGE, count)?.apply()
        }

        /**
         * Free chat messages left today; 5 (the first day's number) until the daily reset sets it.
         */
        fun getAvailableFreeMessage(): Int = getPreferences()?.getInt(KEY_FREE_MESSAGE, 5) ?: 5

        /**
         * Free art generations left; the remote config's number_free_generate_art (3 until it
         * says otherwise) until the first one is used.
         */
        fun getAvailableFreeArt(): Int = getPreferences()?.let { it.getInt(KEY_FREE_ART, it.getInt("number_free_generate_art", 3)) } ?: 3

        // A stored count beats the config fallback. With number_free_generate_art at 5 and no
        // count stored, getAvailableFreeArt gives 5; after setAvailableFreeArt(4) it gives 4,
        // whatever the config says.
        fun setAvailableFreeArt(count: Int) {
            getPreferences()?.edit()?.putInt(KEY_FREE_ART, count)?.apply()
        }

        /**
         * The model the user picked; before any pick, the remote config's default model
         * ("key_ai_model_default", by its value), else GPT-4o.
         */
        fun getModelGpt(): ModelGpt {
            val prefs = getPreferences()
            // A stored name is matched to a ModelGpt constant by name, so a name that matches no
            // constant counts as no pick and the default key is tried next.
            val picked = prefs?.getString(KEY_MODEL_GPT, null)?.let { name -> ModelGpt.values().firstOrNull { it.name == name } }
            return picked ?: prefs?.getString(KEY_AI_MODEL_DEFAULT, null)?.let { ModelGptKt.fromValue(it) } ?: ModelGpt.GPT_4O
        }

        fun setModelGpt(model: ModelGpt) {
            // Stores the constant's name, the form that getModelGpt matches against.
            getPreferences()?.edit()?.putString(KEY_MODEL_GPT, model.name)?.apply()
        }

        fun getDefaultModel(): ModelGpt = getModelGpt()

        /**
         * Days since the app was first used: 0 on that day. The first call stores the day.
         */
        fun getDayIndex(): Int {
            val prefs = getPreferences() ?: return 0
            // Counts whole days since the epoch by integer division, so days turn at UTC midnight,
            // not local midnight. A first day of 20000 and a today of 20003 give 3.
            val today = System.currentTimeMillis() / DAY_MILLIS
            if (!prefs.contains(KEY_FIRST_OPEN_DAY)) {
                // apply updates the in-memory value at once, so the getLong below already sees the
                // day just stored and the first call returns 0.
                prefs.edit().putLong(KEY_FIRST_OPEN_DAY, today).apply()
            }
            // A clock set back before the first day gives a negative index.
            return (today - prefs.getLong(KEY_FIRST_OPEN_DAY, today)).toInt()
        }

        // Vyro art counts as enabled until false is stored.
        fun isVyroArtEnabled(): Boolean = getPreferences()?.getBoolean(KEY_VYRO_ART_ENABLE, true) ?: true

        fun isContinueGenArt(): Boolean = getPreferences()?.getBoolean(KEY_CONTINUE_GEN_ART, false) ?: false

        // 0 means no time stamp was ever stored.
        fun getLastTimeStamp(): Long = getPreferences()?.getLong(KEY_LAST_TIME_STAMP, 0L) ?: 0L

        fun setLastTimeStamp(time: Long) {
            getPreferences()?.edit()?.putLong(KEY_LAST_TIME_STAMP, time)?.apply()
        }

        // 86,400,000 milliseconds, one day.
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
