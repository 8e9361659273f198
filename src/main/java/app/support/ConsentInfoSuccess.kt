/*
 * Success callback for a consent info update. It acts only for kind 1: it starts saving the
 * consent status, then launches the task that marks the CMP step as done.
 */
package app.support

import com.dortalor.sdk.ik_sdk.ads6.AppTaskState
import com.dortalor.sdk.ik_sdk.ads6.CmpFlow
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A consent info update that succeeded (kind 1: the CMP step of the app's start): the consent
 * status is saved as the updated info says, then the CMP step is done.
 */
class ConsentInfoSuccess(
    private val scope: CoroutineScope,
    private val consentInfo: ConsentInformation,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // Every other kind ignores the callback.
        if (kind != 1) return
        CmpFlow.launchCmpStatusSave(scope, consentInfo)
        // The new SupervisorJob replaces the scope's job as parent, so this coroutine is not
        // cancelled with the scope and its failure does not cancel the scope.
        scope.launch(SupervisorJob()) { AppTaskState.CmpDoneTask() }
    }
}
