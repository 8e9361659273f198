/*
 * Lists the app's languages in a RecyclerView through LanguageAdapter, starting from the stored
 * choice or else the device's language. The done button calls ViewActionHandler, which leads to
 * handleLanguageClick. That method reads the adapter's selection, stores it and switches the app
 * locale while resume ads pause, then opens Onboard2Activity and closes this screen. The adapter
 * is created in onCreate, so handleLanguageClick can only work after onCreate has run.
 */
package com.welnoren.chatgpt_openai.feature.language

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppPreferences
import app.support.ResumeAdsDelay
import app.support.ViewActionHandler
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityLanguageBinding
import com.welnoren.chatgpt_openai.feature.onboard2.Onboard2Activity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The language picker shown on first run. */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    /** Whether resume ads are allowed again; a language click pauses them for a while. */
    @JvmField
    var mIsResumeAds = true

    var binding: ActivityLanguageBinding? = null

    /**
     * Set in onCreate. handleLanguageClick reads its selected row, so calling it earlier would
     * throw.
     */
    lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        adapter = LanguageAdapter(LanguageAdapter.initialLanguage(savedLanguage(this)))
        binding?.rvLanguage?.layoutManager = LinearLayoutManager(this)
        binding?.rvLanguage?.adapter = adapter
        binding?.tvDone?.setOnClickListener { ViewActionHandler(this, 16).invoke(it) }
    }

    /**
     * savedLanguage returns null whenever isLanguageSet is false, even if a code is stored, and
     * initialLanguage then falls back to the device's language.
     */
    companion object {
        /** The language picked before, or null on the first run. */
        fun savedLanguage(activity: Activity): String? =
            AppPreferences.getSharedInstance(activity).takeIf { it.isLanguageSet() }?.getLanguage()

        /**
         * Keeps the picked language and makes it the app's language. Resume ads pause meanwhile,
         * as the screens are recreated in the new language.
         */
        fun applyLanguage(activity: Activity, code: String, pause: suspend () -> Unit) {
            // Stored before the locale switch below, which can recreate activities, so the choice
            // is already saved when they come back.
            AppPreferences.getSharedInstance(activity).setLanguage(code)
            (activity as androidx.lifecycle.LifecycleOwner).lifecycleScope.launch { pause() }
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
        }

        /** The done button: applies the picked language and goes on to the onboarding. */
        @JvmStatic
        fun handleLanguageClick(activity: LanguageActivity, view: View): Any {
            applyLanguage(activity, activity.adapter.selected.code) { ResumeAdsDelay(activity)() }
            activity.startActivity(android.content.Intent(activity, Onboard2Activity::class.java))
            activity.finish()
            return Unit
        }
    }
}
