/*
 * Hands whatever ConfigManager.loadConfigMap returns straight to the success callback.
 */
package com.dortalor.sdk.ik_sdk.config

import app.support.SuccessCallback

class ConfigMapLoader(private val listener: SuccessCallback) {

    suspend fun load() {
        listener.onSuccess(ConfigManager.loadConfigMap())
    }

}
