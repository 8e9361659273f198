/*
 * Decides at startup whether consent must be requested, and launches a task-state block that
 * describes the outcome. It reads the saved consent flag and the ad-enabled check, and stops early
 * when neither the config switch nor that check allows a request. Otherwise it checks connectivity
 * on the IO dispatcher. When the saved flag is set it asks the consent library for an info update.
 * When it is not set it fetches remote config and marks the flow done. launchCmpStatusSave, in the
 * companion, stores a consent result as key_cmp_status for the next run.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import app.support.ConsentHelper
import app.support.ConsentInfo
import app.support.ConsentInfoSuccess
import app.support.ConsentRequestParams
import app.support.RemoteConfigRepository
import com.google.android.gms.internal.consent_sdk.zza
import com.dortalor.sdk.ik_sdk.core.LaunchBlock
import com.dortalor.sdk.ik_sdk.core.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefGetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CmpFlow(
    private val context: Context,
    private val activity: Activity?
) {
    private var needRequest = false
    private var canRequestAd = false
    private var consentHelper: ConsentHelper? = null

    suspend fun run(scope: CoroutineScope) {
        // key_cmp_status holds the last saved canRequestAds result
        needRequest = withContext(Dispatchers.IO){
            "key_cmp_status".BooleanPrefGetter(false)
        }
        canRequestAd = AdEnabledChecker.isEnabled(context)
        // The flow continues if either value is true. For example, a false config pref with an
        // enabled check still gives canRequest = true.
        var canRequest = withContext(Dispatchers.IO){
            "cmp_config_request_enable".BooleanPrefGetter(false)
        } || canRequestAd

        // The first value in the message is canRequest and the second is the saved flag, whatever
        // the parameter names say.
        logWith("noneShowSplashAd") { cmp_start(canRequest, (needRequest)) }
        if (!canRequest) {
            // Passing a SupervisorJob makes it the parent of the launched block, so the block is
            // not a child of AnalyticsTracker.scope's own job.
            AnalyticsTracker.scope.launch(SupervisorJob(), block = LaunchBlock(AppTaskState.NotNeededTask))
            logWith("noneShowSplashAd") { cmp_not_need_request() }
            return
        }
        val isConnect = withContext(Dispatchers.IO){ consentInfoFetch() }

        // A false fetch result ends the flow with ConsentFailTask and no form request.
        if (!isConnect) {
            AnalyticsTracker.scope.launch(SupervisorJob(), block = LaunchBlock(AppTaskState.ConsentFailTask))
            logWith("noneShowSplashAd") { cmp_no_internet() }
            return
        }

        if (needRequest) {
            AnalyticsTracker.scope.launch(SupervisorJob(), block = LaunchBlock(AppTaskState.ConsentShowTask))
            val requestConfig = ConsentRequestParams()
            logWith("noneShowSplashAd") { cmp_start_request() }
            // When activity is null, ConsentShowTask has already been launched but no info update
            // is requested.
            if (activity != null) {
                val consentForm = zza.zza(activity.applicationContext).zzb()
                consentForm.requestConsentInfoUpdate(
                    activity,
                    requestConfig,
                    ConsentInfoSuccess(scope, consentForm, 1), {
                        logWith("noneShowSplashAd") { cmp_recheck_fail() }
                    })
            }
        } else {
            // activity may be null here, because it is passed on unchecked.
            RemoteConfigRepository.fetchConfig(activity)
            AnalyticsTracker.scope.launch(SupervisorJob(), block = LaunchBlock(AppTaskState.CmpDoneTask))
        }
    }

    internal companion object {
        private fun cmp_start(needRequest: Boolean,canRequestAd: Boolean) = "cmp start needRequest=$needRequest,canRequestAd=$canRequestAd"
        private fun cmp_recheck_update() = "cmp recheck onUpdate"
        private fun cmp_no_internet() = "cmp not connect internet"
        private fun cmp_start_request() = "cmp start request form"
        private fun cmp_recheck_fail() = "cmp  recheck onFail"
        private fun cmp_not_need_request() = "cmp not need request"

        /**
         * Logs the recheck and then saves the consent result in its own SupervisorJob-parented
         * coroutine, so cancelling the given scope's job does not cancel the save.
         */
        fun launchCmpStatusSave(
            scope: CoroutineScope,
            consentInfo: ConsentInfo,
        ) {
            logWith("noneShowSplashAd"){
                cmp_recheck_update()
            }
            scope.launch(SupervisorJob(), block = LaunchBlock {
                CmpStatusSaver(consentInfo).save()
            })
        }
    }
}
