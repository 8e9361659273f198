/*
 * Runs the splash's start-up work in viewModelScope, so the work stops if the view model is
 * cleared. saveRemoteConfig hands back its Job so that SplashActivity can join it before the ad
 * step.
 */
package com.welnoren.chatgpt_openai.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.RemoteConfigRepository
import app.support.RemoteConfigSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The splash's start-up work: the remote config is fetched again and its values kept in the
 * settings, and the daily free quotas are reset once a day (RemoteConfigSaver).
 */
@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {
    /** Has the SDK fetch the remote config again and waits until the values reach its store (or the fetch failed). */
    suspend fun fetchRemoteConfig() {
        // Suspends until the fetch job ends, whether the fetch succeeded or failed.
        RemoteConfigRepository.fetchConfig(null).join()
    }

    /** Copies the remote config into the settings and resets the day's quotas, off the main thread. */
    fun saveRemoteConfig(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The Job completes when this invocation returns, and joining it waits for exactly
            // that.
            RemoteConfigSaver(this@SplashViewModel)(true)
        }
}
