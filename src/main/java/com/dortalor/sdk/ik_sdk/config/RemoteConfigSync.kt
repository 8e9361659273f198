package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.prefs.setStringSuspend

/**
 * Copies the Firebase remote-config values into [EventFlusher.remoteValues]
 * and stores the resulting snapshot as JSON under `"remote_config_data"`.
 *
 * The snapshot is serialized with a plain [Gson] instance.
 */
class RemoteConfigSync {

    /**
     * @return [Result] of [Unit] for the persisting step; failures include a
     *   thrown `Gson.toJson` and any `PrefsHelper.setStringSuspend` failure.
     *   Errors while copying the values are dropped.
     */
    suspend fun sync(): Result<Unit> {
        // The mutex guards the value map while it is filled and is always released.
        val mutex = EventFlusher.mutex
        // The copy step waits here until the mutex is free.
        mutex.lock()
        try {
            // A failure while copying is discarded; values copied before it stay in the map.
            runCatching {
                val rc = EventFlusher.firebaseConfig.value
                val all = rc?.all
                if (all != null) {
                    for ((key, value) in all) {
                        val wrapped = IKRemoteConfigValue(value)
                        EventFlusher.remoteValues[key] = wrapped
                    }
                }
            }
        } finally {
            // Unlocking in finally keeps the mutex from staying held if the copy throws.
            mutex.unlock()
        }

        // Persisting runs after the unlock, so the snapshot is read without the mutex held.
        return runCatching {
            val snapshot = EventFlusher.loadSnapshot()
            val gson = Gson()
            val json = gson.toJson(snapshot)
            setStringSuspend("remote_config_data", json)
        }
    }
}
