/*
 * Holds the premium flag as a StateFlow whose first value is the saved state, read when the view
 * model is created.
 */
package com.welnoren.chatgpt_openai.feature

import androidx.lifecycle.ViewModel
import com.welnoren.chatgpt_openai.feature.premium.isPremiumSaved
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State shared by the main screen's fragments: whether the user is premium, starting from the saved
 * state and updated by the main screen's purchase recheck.
 */
@HiltViewModel
class ShareDataViewModel @Inject constructor() : ViewModel() {
    private val _uiPurchaseIap = MutableStateFlow(isPremiumSaved())
    val uiPurchaseIap: StateFlow<Boolean> = _uiPurchaseIap

    fun updatePurchaseIap(isPurchased: Boolean) {
        // A StateFlow skips equal values, so setting the same state twice emits only once.
        _uiPurchaseIap.value = isPurchased
    }
}
