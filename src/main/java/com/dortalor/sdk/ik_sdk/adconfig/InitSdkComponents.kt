/*
 * Delegates all component setup to ScriptHolder's init block, passing the caller's context
 * unchanged.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context
import com.dortalor.sdk.ik_sdk.logging.ScriptHolder

object InitSdkComponents {

    suspend fun run(context: Context) {
        ScriptHolder.runSdkInitBlock(context)
    }
}
