/*
 * Writes consentInfo.canRequestAds() to the key_cmp_status boolean on the IO dispatcher.
 * CmpFlow.run reads that value back as needRequest on its next run.
 */
package com.dortalor.sdk.ik_sdk.ads6

import app.support.ConsentInfo
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmpStatusSaver(private val consentInfo: ConsentInfo) {
    suspend fun save() {
        if (consentInfo.canRequestAds()) {
            withContext(Dispatchers.IO){
                "key_cmp_status".BooleanPrefSetter(true)
            }
        } else {
            withContext(Dispatchers.IO){
                "key_cmp_status".BooleanPrefSetter(false)
            }
        }
    }
}
