/*
 * Hosts the main fragment, schedules the reminder alarms and rechecks purchases on every resume.
 * handleUpdatePremiumStatus stores a premium state and pushes it both to the shared view model and
 * to callBackReCheckIAP, for the screens that observe either one.
 */
package com.welnoren.chatgpt_openai.feature

import ads.sdk.core.RewardAdController
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.support.recheckMainIap
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.databinding.ActivityMainBinding
import com.welnoren.chatgpt_openai.feature.premium.savePremiumState
import com.welnoren.chatgpt_openai.service.scheduleRemindAlarms
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The main screen: hosts MainFragment, the pager of Home, Assistant and Tools. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    var binding: ActivityMainBinding? = null

    /** Play Billing through the SDK; purchases are rechecked each time this screen comes back. */
    val billing by lazy { PurchaseManager.init(applicationContext) }

    /** The SDK's rewarded ad, for the screens that offer a reward. */
    private val reward by lazy { RewardAdController() }

    /**
     * Every caller gets the same controller, created on first use.
     */
    fun getRewardAd(): RewardAdController = reward

    /** False while a recheck's 60-second pause runs. */
    var isEnableReCheckIAP = true

    /** The premium state after each recheck; the assistant screen redraws its premium views. */
    val callBackReCheckIAP = MutableLiveData<Boolean>()

    private val shareDataViewModel: ShareDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // On recreation the fragment manager restores MainFragment itself; replacing it again
        // would throw away its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, MainFragment()).commit()
        }
        scheduleRemindAlarms(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first, in the activity's lifecycle scope.
        lifecycleScope.launch { recheckMainIap(this@MainActivity) }
    }

    /** Saves the premium state and hands it to the fragments. */
    fun handleUpdatePremiumStatus(isPremium: Boolean) {
        // The state is saved first, so a ShareDataViewModel created later starts from this value.
        // Setting the LiveData value must happen on the main thread.
        savePremiumState(isPremium)
        shareDataViewModel.updatePurchaseIap(isPremium)
        callBackReCheckIAP.value = isPremium
    }
}
