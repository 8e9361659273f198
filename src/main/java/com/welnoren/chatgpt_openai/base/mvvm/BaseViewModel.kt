/*
 * Common base for view models: adds a main-thread uiScope tied to the view model's life, and an
 * eventFlow that subclasses may override.
 */
package com.welnoren.chatgpt_openai.base.mvvm

import androidx.lifecycle.ViewModel
import app.support.AppEvent
import app.support.ChatDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Base of the app's view models. Each subclass hands in the repository and keeps its own
 * reference to it.
 */
abstract class BaseViewModel(dataRepository: ChatDataRepository) : ViewModel() {

    /**
     * A second work scope beside viewModelScope, on the main thread; it is cancelled in onCleared,
     * after viewModelScope.
     */
    val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * One-off events for the screen; none unless a subclass supplies them.
     */
    open val eventFlow: Flow<AppEvent> = emptyFlow()

    /**
     * Without this cancel, work launched in uiScope would outlive the view model, since nothing
     * else ends its SupervisorJob; while it runs, a failed child does not cancel its siblings.
     */
    override fun onCleared() {
        uiScope.cancel()
        super.onCleared()
    }
}
