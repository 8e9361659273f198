/*
 * Takes the map returned by EventFlusher.flush and returns a copy without any key listed in
 * ExcludedKeys.keys, keeping the other entries' values unchanged.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.logging.ExcludedKeys

object ConfigFilter {
    suspend fun filter(): HashMap<Any, Any> {
        val map = EventFlusher.flush() as HashMap<Any, Any>
        val newMap = LinkedHashMap<Any, Any>()

        for ((key, value) in map) {
            if (!ExcludedKeys.keys.contains(key)) {
                newMap[key] = value
            }
        }
        return HashMap(newMap)
    }
}
