/*
 * At start-up, after injection, the application records itself as the shared instance and
 * initialises its preferences. It then installs the crash screen as the default crash handler and
 * starts ACRA with the JSON report settings. Last it starts the ad SDK, whose boolean result ends
 * up logged. The companion functions are not called directly here but reached through
 * DispatchingFunction.
 */
package com.welnoren.chatgpt_openai

import android.util.Log
import androidx.work.Configuration
import app.support.AppPreferences
import app.support.DispatchingFunction
import com.dortalor.sdk.ik_sdk.adconfig.AdSdkHolder
import com.welnoren.chatgpt_openai.base.crashreport.ExErrorActivity
import dagger.hilt.android.HiltAndroidApp
import org.acra.ACRA
import org.acra.config.CoreConfigurationBuilder
import org.acra.data.StringFormat

@HiltAndroidApp
open class MyApp : Hilt_MyApp(), Configuration.Provider {
    /** WorkManager (the notification jobs) starts on first use, with its default settings. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * super.onCreate runs Hilt injection first, so injected fields are already set when the steps
     * below run.
     */
    override fun onCreate() {
        super.onCreate()
        // Set before the other start-up calls so code they reach can read MyApp.instance; reading
        // it before this line throws, because the property is lateinit.
        instance = this
        // The settings belong to this application (a test starts a new one each time).
        AppPreferences.provider.getSharedInstance(this).init(this)
        // ACRA hands each crash on to the handler it found, the crash screen's, after its report.
        ExErrorActivity.install(this)
        // Crash reporting is set up through the app's shared config function (configureCrashReporting).
        ACRA.init(this, CoreConfigurationBuilder().also { DispatchingFunction(3).invoke(it) })
        // The SDK's start-up result goes to the app's shared result function (onBooleanResult).
        AdSdkHolder.initialize(this) { DispatchingFunction(2).invoke(it) }
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyApp
            /**
             * Only MyApp itself assigns it, once per onCreate.
             */
            private set

        /** Result callback of the app's start-up work: logs whether it succeeded. */
        @JvmStatic
        fun onBooleanResult(isSuccess: Boolean?): Any {
            // A null result is logged as "start-up result: null", because Kotlin templates print
            // null as text.
            Log.d("MyApp", "start-up result: $isSuccess")
            // Gives back Unit typed as Any, so the caller receives no meaningful value.
            return Unit
        }

        /** Crash reports are kept as JSON. */
        @JvmStatic
        fun configureCrashReporting(builder: CoreConfigurationBuilder): Any {
            builder.withReportFormat(StringFormat.JSON)
            // Each report also goes on to the Android framework's own crash handling, so the
            // platform still sees the crash.
            builder.withAlsoReportToAndroidFramework(true)
            return Unit
        }
    }
}
