/*
 * Copies remote configuration values into shared preferences, then refreshes the daily free
 * quotas. The invoke operator first calls the view model's fetchRemoteConfig on the main
 * dispatcher. It then reads the repository's map and writes each present value under its
 * preference key, so an absent key leaves the stored value as it was. Once per formatted date it
 * recomputes the free message count and the free and paid art prompt limits from the values just
 * stored, so the copying must run before the reset.
 */
package app.support

import android.content.SharedPreferences
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelAiConfig
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class RemoteConfigSaver(
    val viewModel: SplashViewModel,
) {

    /**
     * Only the first step switches threads, so the preference writes and the daily reset run on
     * the caller's dispatcher.
     */
    public suspend operator fun invoke(flag: Boolean) {
        // Main.immediate runs the block without redispatching when the caller is already on the
        // main thread, and execution returns to the caller's context afterwards.
        withContext(Dispatchers.Main.immediate) {
            viewModel.fetchRemoteConfig()
        }
        // A missing key gives null at each lookup below and skips that write, so the result
        // depends on which keys the map holds.
        val remoteConfigData: HashMap<String, IKRemoteConfigValue> =
            RemoteConfigRepository.getRemoteConfigData()
        // Remote numbers arrive as Long and are narrowed with toInt, which keeps only the low 32
        // bits; for example, 4294967301 would be stored as 5.
        val numberFreeChat = remoteConfigData["number_free_chat"]?.getLong()
        if (numberFreeChat != null) {
            // Its result is discarded, and each block repeats this call before touching
            // AppPreferences.
            PreferenceStore.getInstance()
            // If getSharedPreferences returns null, the safe calls skip the write without error.
            // apply updates the in-memory values at once and writes to disk in the background.
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("number_free_chat", numberFreeChat.toInt())?.apply()
        }
        // The blocks that follow repeat the same read, null check and write, and only the key and
        // the value type change.
        val freeChatAfterReward = remoteConfigData["number_of_free_chat_after_watch_reward"]?.getLong()
        if (freeChatAfterReward != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("number_of_free_chat_after_watch_reward", freeChatAfterReward.toInt())?.apply()
        }
        val freeVyroArtAfterReward = remoteConfigData["number_of_free_vyro_art_after_watch_reward"]?.getLong()
        if (freeVyroArtAfterReward != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("number_of_free_vyro_art_after_watch_reward", freeVyroArtAfterReward.toInt())?.apply()
        }
        val freeChatNextDay = remoteConfigData["number_free_chat_next_day"]?.getLong()
        if (freeChatNextDay != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("number_free_chat_next_day", freeChatNextDay.toInt())?.apply()
        }
        val limitResendImage = remoteConfigData["limit_resend_image"]?.getLong()
        if (limitResendImage != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("limit_resend_image", limitResendImage.toInt())?.apply()
        }
        val freeGenerateArt = remoteConfigData["number_free_generate_art"]?.getLong()
        if (freeGenerateArt != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("number_free_generate_art", freeGenerateArt.toInt())?.apply()
        }
        // Unlike most entries, this one is stored as a Long under a key with a key_ prefix, so
        // readers must use getLong with that key.
        val rateConversation = remoteConfigData["rate_conversation"]?.getLong()
        if (rateConversation != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putLong("key_rate_conversation", rateConversation.toLong())?.apply()
        }
        val limitInputPremium = remoteConfigData["limit_input_character_with_premium"]?.getLong()
        if (limitInputPremium != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("limit_input_character_with_premium", limitInputPremium.toInt())?.apply()
        }
        val limitInputFree = remoteConfigData["limit_input_character_without_premium"]?.getLong()
        if (limitInputFree != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("limit_input_character_without_premium", limitInputFree.toInt())?.apply()
        }
        // Boolean flags follow the same rule: a missing key leaves the stored flag unchanged.
        val showExitDialog = remoteConfigData["show_bottom_dialog_exit_app"]?.getBoolean()
        if (showExitDialog != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("show_bottom_dialog_exit_app", showExitDialog)?.apply()
        }
        // Here the preference key differs from the remote name, so code that reads it must use the
        // key_ form.
        val enableStartAppIap = remoteConfigData["config_enable_start_app_iap"]?.getBoolean()
        if (enableStartAppIap != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("key_enable_start_app_iap", enableStartAppIap)?.apply()
        }
        val enableInputImage = remoteConfigData["enable_feature_input_image"]?.getBoolean()
        if (enableInputImage != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("enable_feature_input_image", enableInputImage)?.apply()
        }
        val ghibliLimitPaid = remoteConfigData["ghibli_art_prompt_limit_paid"]?.getLong()
        if (ghibliLimitPaid != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("ghibli_art_prompt_limit_paid", ghibliLimitPaid.toInt())?.apply()
        }
        val showRewardGhibli = remoteConfigData["ghibli_art_show_reward_dialog"]?.getBoolean()
        if (showRewardGhibli != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("ghibli_art_show_reward_dialog", showRewardGhibli)?.apply()
        }
        val ghibliLimitDay0 = remoteConfigData["ghibli_art_prompt_limit_free_day0"]?.getLong()
        if (ghibliLimitDay0 != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("ghibli_art_prompt_limit_free_day0", ghibliLimitDay0.toInt())?.apply()
        }
        val ghibliLimitAfterDay0 = remoteConfigData["ghibli_art_prompt_limit_free_after_day0"]?.getLong()
        if (ghibliLimitAfterDay0 != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("ghibli_art_prompt_limit_free_after_day0", ghibliLimitAfterDay0.toInt())?.apply()
        }
        val ghibliBonusAfterReward = remoteConfigData["ghibli_art_bonus_prompt_after_reward_ad"]?.getLong()
        if (ghibliBonusAfterReward != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("ghibli_art_bonus_prompt_after_reward_ad", ghibliBonusAfterReward.toInt())?.apply()
        }
        val limitTokenPremium = remoteConfigData["limit_token_for_premium_user"]?.getLong()
        if (limitTokenPremium != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("limit_token_for_premium_user", limitTokenPremium.toInt())?.apply()
        }
        val limitTokenNormal = remoteConfigData["limit_token_for_normal_user"]?.getLong()
        if (limitTokenNormal != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("limit_token_for_normal_user", limitTokenNormal.toInt())?.apply()
        }
        val vyroArtEnable = remoteConfigData["vyro_art_feature_enable"]?.getBoolean()
        if (vyroArtEnable != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("vyro_art_feature_enable", vyroArtEnable)?.apply()
        }
        val aiModelDefault = remoteConfigData["ai_model_default"]?.getString()
        if (aiModelDefault != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putString("key_ai_model_default", aiModelDefault)?.apply()
        }
        // The remote number is narrowed to Int and stored under key_onboard_survey.
        val onboardSurvey = remoteConfigData["onboard_survey_config"]?.getLong()
        if (onboardSurvey != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putInt("key_onboard_survey", onboardSurvey.toInt())?.apply()
        }
        // The model config arrives as a JSON string. It is parsed into ModelAiConfig and
        // serialized again, so the stored JSON keeps only the fields that ModelAiConfig maps, in
        // Gson's output form.
        val aiModelConfig = remoteConfigData["ai_model_config"]?.getString()
        if (aiModelConfig != null) {
            // runCatching absorbs any parse failure and leaves the previous key_ai_model_config in
            // place. A JSON null parses to null and also skips the write.
            runCatching {
                val modelAiConfig: ModelAiConfig? =
                    Gson().fromJson(aiModelConfig, object : TypeToken<ModelAiConfig>() {}.type)
                if (modelAiConfig != null) {
                    PreferenceStore.getInstance()
                    val json: String = Gson().toJson(modelAiConfig)
                    AppPreferences.getSharedPreferences()?.edit()
                        ?.putString("key_ai_model_config", json)?.apply()
                }
            }
        }
        val hideNavigationBar = remoteConfigData["hide_navigation_bar_all_app"]?.getBoolean()
        if (hideNavigationBar != null) {
            PreferenceStore.getInstance()
            AppPreferences.getSharedPreferences()?.edit()
                ?.putBoolean("hide_navigation_bar_all_app", hideNavigationBar)?.apply()
        }
        // Reset the free quotas once per day, marked by a flag keyed with the formatted date.
        PreferenceStore.getInstance()
        // The flag key is reset_available_free_message followed by this date string, which gives
        // one flag per date. Nothing removes flags from earlier dates.
        val formatDate: String = TimeUtils.formatDate(System.currentTimeMillis())
        val sharedPreferences: SharedPreferences? = AppPreferences.getSharedPreferences()
        // Missing preferences count as "not yet reset", but the inner null check then skips the
        // whole reset, so nothing changes until preferences are available.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("reset_available_free_message".plus(formatDate), false)) {
            val prefs: SharedPreferences? = AppPreferences.getSharedPreferences()
            if (prefs != null) {
                var freeChatCount: Int
                // Day index 0 uses the first-day quota and any other day uses the next-day quota.
                // The defaults 5 and 2 apply only when the key was never written. Example: with
                // number_free_chat stored as 8 on day 0, the count is 8; with no stored value it
                // is 5.
                if (AppPreferences.getDayIndex() == 0) {
                    freeChatCount = 5
                    val chatPrefs: SharedPreferences? = AppPreferences.getSharedPreferences()
                    if (chatPrefs != null) {
                        freeChatCount = chatPrefs.getInt("number_free_chat", 5)
                    }
                }
                else {
                    freeChatCount = 2
                    val chatPrefs: SharedPreferences? = AppPreferences.getSharedPreferences()
                    if (chatPrefs != null) {
                        freeChatCount = chatPrefs.getInt("number_free_chat_next_day", 2)
                    }
                }
                AppPreferences.setAvailableFreeMessage(freeChatCount)
                // The free art prompt quota starts at 3 and is replaced by the day-0 or later-day
                // limit when that key is stored.
                var freeGhibliCount: Int = 3
                if (AppPreferences.getDayIndex() == 0) {
                    val ghibliPrefs: SharedPreferences? = AppPreferences.getSharedPreferences()
                    if (ghibliPrefs != null) {
                        freeGhibliCount = ghibliPrefs.getInt("ghibli_art_prompt_limit_free_day0", 3)
                    }
                }
                else {
                    val ghibliPrefs: SharedPreferences? = AppPreferences.getSharedPreferences()
                    if (ghibliPrefs != null) {
                        freeGhibliCount = ghibliPrefs.getInt("ghibli_art_prompt_limit_free_after_day0", 3)
                    }
                }
                AppPreferences.setAvailableFreeGhibliPrompt(freeGhibliCount)
                // The paid limit does not depend on the day index. The stored limit, or 10 if none
                // is stored, is copied under its own quota key on each reset.
                val paidPrefs: SharedPreferences? = AppPreferences.getSharedPreferences()
                var paidGhibliCount: Int = 10
                if (paidPrefs != null) {
                    paidGhibliCount = paidPrefs.getInt("ghibli_art_prompt_limit_paid", 10)
                }
                AppPreferences.getSharedPreferences()?.edit()
                    ?.putInt("free_mess_pro_ghibil_paid", paidGhibliCount)?.apply()
                // The date flag is set last, after every quota is written, so if an earlier step
                // throws, the reset runs again on the next call that day.
                prefs.edit()?.putBoolean("reset_available_free_message".plus(formatDate), true)?.apply()
            }
        }
    }

}
